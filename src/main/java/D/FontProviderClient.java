/*
 * Resolves a font provider by authority and checks that its package and signing certificates match
 * the request. It then queries the provider with the request's query string and turns each
 * returned row into a FontInfo whose Uri points at that font's file. The caller gets a
 * FontFamilyResult: status 1 on a certificate mismatch, else status 0 with every row, whatever
 * each row's own result code.
 */
package D;

import C0.FontFamilyResult;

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

public final class FontProviderClient {

    /** Asks the request's provider for its fonts; code 1 when its certificates don't match. */
    public static FontFamilyResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(request.authority, 0);
        // A missing provider and a provider owned by another package are reported the same way, as
        // NameNotFoundException carrying the authority.
        if (info == null || !info.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException(request.authority);
        }
        Signature[] signatures = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        // Signatures are compared as an ordered list of byte arrays, so the request must list the
        // same certificates in the same order; one extra, missing or reordered certificate fails
        // the match.
        if (!Arrays.deepEquals(Arrays.stream(signatures).map(Signature::toByteArray).toArray(), request.certificates.toArray())) {
            return new FontFamilyResult(1, null);
        }
        List<FontInfo> fonts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + request.authority),
                new String[]{Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE},
                "query = ?", new String[]{request.query}, null)) {
            // Column indexes follow the projection: 1 is FILE_ID, 2 TTC_INDEX, 3 WEIGHT, 4 ITALIC
            // (1 means italic) and 5 RESULT_CODE; _ID at 0 is never read.
            while (cursor.moveToNext()) {
                fonts.add(new FontInfo(Uri.parse("content://" + request.authority + "/file/" + cursor.getLong(1)),
                        cursor.getInt(2), cursor.getInt(3), cursor.getInt(4) == 1, cursor.getInt(5)));
            }
        }
        return new FontFamilyResult(0, fonts.toArray(new FontInfo[0]));
    }
}
