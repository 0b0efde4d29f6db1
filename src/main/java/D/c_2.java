package D;

import C0.k_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract.Columns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class c_2 {

    /** Asks the request's provider for its fonts; code 1 when its certificates don't match. */
    public static k_2 a(Context context, d_2 request) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(request.a, 0);
        if (info == null || !info.packageName.equals(request.b)) {
            throw new PackageManager.NameNotFoundException("No font provider for " + request.a);
        }
        Signature[] signatures = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        if (!Arrays.deepEquals(Arrays.stream(signatures).map(Signature::toByteArray).toArray(), request.d.toArray())) {
            return new k_2(1, null);
        }
        List<i> fonts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + request.a),
                new String[]{Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE},
                "query = ?", new String[]{request.c}, null)) {
            while (cursor.moveToNext()) {
                fonts.add(new i(Uri.parse("content://" + request.a + "/file/" + cursor.getLong(1)),
                        cursor.getInt(2), cursor.getInt(3), cursor.getInt(4) == 1, cursor.getInt(5)));
            }
        }
        return new k_2(0, fonts.toArray(new i[0]));
    }
}
