package u6;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class b_2 {

    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    /** Whether the app may save to the gallery: it must also read it when sharing to the album. */
    public final Boolean b(boolean toAlbum) {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && (!toAlbum || granted(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    private boolean granted(String permission) {
        return this.a.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
