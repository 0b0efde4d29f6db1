// Stand-in for the font provider app that D.FontProviderClient asks: it serves fonts/<query>.ttf from its files dir.
package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves fonts/<first selection arg>.ttf from its files dir: query appends each found name and
 * returns its index as file id, which openFile parses from the URI's last segment to open
 * read-only.
 */
public class FontProvider extends ContentProvider {

    /** A font's file_id is its index here. */
    private final List<String> names = new ArrayList<>();

    private File font(String name) {
        return new File(getContext().getFilesDir(), "fonts/" + name + ".ttf");
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String name = selectionArgs[0];
        MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
        if (!font(name).isFile()) {
            cursor.addRow(new Object[]{1, -1, 0, 400, 0, Columns.RESULT_CODE_FONT_NOT_FOUND});
            return cursor;
        }
        names.add(name);
        cursor.addRow(new Object[]{1, names.size() - 1, 0, 400, 0, Columns.RESULT_CODE_OK});
        return cursor;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(font(names.get(Integer.parseInt(uri.getLastPathSegment()))), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
