/*
 * Loads a font file into a Typeface and stores it in a shared map under the file name without its
 * extension, returning that name.
 */
package r3;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class FontRegistry {

    public static final Map<String, Typeface> fonts = new HashMap<>();

    public static String register(String path) {
        Typeface typeface = Typeface.createFromFile(path);
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // The check dot > 0 keeps names that start with a dot whole (.hidden stays .hidden), while
        // Mono.ttf becomes Mono; a later file with the same name replaces the earlier entry.
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        fonts.put(name, typeface);
        return name;
    }
}
