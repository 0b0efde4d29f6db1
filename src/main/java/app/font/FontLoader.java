/*
 * Resolves a typeface for a cache key, first from a shared 16-entry LRU cache and otherwise by
 * fetching font info through FontProviderClient and building a typeface from it. The fetch outcome
 * and each font's result code are folded into one status: 0 for success, -1 when the provider
 * package is not found, -2 when the fetch status is 1, -3 for other failures, or a font's positive
 * code passed through unchanged. Only typefaces that were built successfully are cached, so a
 * failed request is fetched again on the next call.
 */
package app.font;

import C0.FontFamilyResult;

import D.FontInfo;
import D.FontProviderClient;
import D.FontRequest;
import D.TypefaceResult;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    public static final LruCache<String, Typeface> typefaceCache;
    public static final SimpleArrayMap<String, Object> pendingRequests;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;

    static {
        // Holds at most 16 typefaces; adding a seventeenth evicts the least recently used entry.
        typefaceCache = new LruCache<>(16);
        ModeThreadFactory threadFactory = new ModeThreadFactory(0);
        // With a core size of 0 and a maximum of 1 there is never more than one worker. The
        // unbounded deque makes extra tasks wait in line instead of starting threads, and an idle
        // worker ends after 10 seconds.
        executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        lock = new Object();
        pendingRequests = new SimpleArrayMap<>();
    }

    public static TypefaceResult requestFont(final String fontCacheKey, final Context context, FontRequest request, final int style) {
        int status;
        // A cache hit returns at once without contacting the font provider.
        Typeface typeface = typefaceCache.get(fontCacheKey);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        FontFamilyResult fontFamilyResult;
        try {
            fontFamilyResult = FontProviderClient.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException ignored) {
            return new TypefaceResult(-1);
        }
        FontInfo[] fonts = fontFamilyResult.fonts;
        int code = fontFamilyResult.statusCode;
        // Example: font codes {0, 3} give status 3, codes {0, -5} give -3, and an empty or null
        // font array gives 1.
        if (code == 0) {
            if (fonts != null && fonts.length != 0) {
                status = 0;
                int length = fonts.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        status = 0;
                        break;
                    } else {
                        FontInfo fontInfo = fonts[index];
                        int errorCode = fontInfo.resultCode;
                        // The scan stops at the first nonzero code, so later fonts are not
                        // checked.
                        if (errorCode != 0) {
                            if (errorCode < 0) {
                                status = -3;
                                break;
                            } else {
                                status = errorCode;
                                break;
                            }
                        }
                        index++;
                    }
                }
            } else {
                status = 1;
            }
        } else {
            if (code == 1) {
                status = -2;
            } else {
                status = -3;
            }
        }
        if (status == 0) {
            // A null typeface from the builder is reported as -3 and is not cached.
            Typeface entry = z.TypefaceBuilder.instance.createFromFontInfo(context, fonts, style);
            if (entry != null) {
                typefaceCache.put(fontCacheKey, entry);
                return new TypefaceResult(entry);
            }
            return new TypefaceResult(-3);
        }
        return new TypefaceResult(status);
    }
}
