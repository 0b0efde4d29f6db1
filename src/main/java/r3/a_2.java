package r3;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class a_2 {

    public static final Map<String, Typeface> b = new HashMap<>();

    /** Loads the font file and keeps it under the file's name without extension; returns that name. */
    public static String a(String path) {
        Typeface typeface = Typeface.createFromFile(path);
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        b.put(name, typeface);
        return name;
    }
}
