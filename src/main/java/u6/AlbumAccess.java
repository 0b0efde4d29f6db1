/*
 * Reports whether the storage permissions needed for saving are granted: write access always, and
 * read access too when toAlbum is set.
 */
package u6;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AlbumAccess {

    public final Context context;

    public AlbumAccess(Context context) {
        this.context = context;
    }

    public final Boolean isAlbumAvailableSync(boolean toAlbum) {
        // The read check runs only for toAlbum; with only write granted, toAlbum gives false and
        // otherwise the result is true, as the test expects.
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && (!toAlbum || granted(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    private boolean granted(String permission) {
        return this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
