/*
 * Re-encodes or stacks images for method calls. convert reads one image from a file path or from
 * bytes; merge decodes a list of byte arrays and draws them top to bottom. Both hand the bitmap to
 * reply, which PNG-encodes it and answers the ResultHandler with the bytes, or writes them to the
 * target path and answers with that path. Undecodable input raises DecodeException, and IO
 * failures propagate to the caller.
 */
package q3;

import U4.MethodCall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import s3.ResultHandler;

public final class ImageProcessor {

    public final Context context;

    public ImageProcessor(Context context) {
        this.context = context;
    }

    /** Re-encodes the image at "src" (a file) or "image" (bytes) as PNG, replied or written to "target". */
    public static void convert(ImageProcessor task, MethodCall call, ResultHandler result, boolean toMemory) throws IOException {
        // The method name alone picks the source: any name starting with file reads the src path
        // (for example fileToMemory), and every other name reads image bytes, so a missing image
        // argument fails in decode with NullPointerException.
        byte[] source = call.method.startsWith("file") ? Files.readAllBytes(Paths.get((String) call.argument("src"))) : (byte[]) call.argument("image");
        reply(decode(source), call, result, toMemory);
    }

    /** Draws the images at "images" one under another on one bitmap, as wide as the widest. */
    public static void merge(ImageProcessor task, MethodCall call, ResultHandler result, boolean toMemory) throws IOException {
        List<?> images = (List<?>) call.argument("images");
        // An empty list leaves width and height at 0, which Bitmap.createBitmap rejects with
        // IllegalArgumentException.
        Bitmap[] bitmaps = new Bitmap[images.size()];
        int width = 0, height = 0;
        // Width is the widest image and height the sum of heights; for example, 2x3 and 4x1 give a
        // 4x4 bitmap.
        for (int n = 0; n < bitmaps.length; n++) {
            bitmaps[n] = decode((byte[]) images.get(n));
            width = Math.max(width, bitmaps[n].getWidth());
            height += bitmaps[n].getHeight();
        }
        Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            // Each image is drawn at the left edge below the previous one, so narrower images
            // leave their right side transparent.
            canvas.drawBitmap(bitmap, 0, top, null);
            top += bitmap.getHeight();
        }
        reply(merged, call, result, toMemory);
    }

    private static Bitmap decode(byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray signals unreadable data by returning null; this turns that null into an
        // unchecked DecodeException for the caller to report.
        if (bitmap == null) {
            throw new t3.DecodeException();
        }
        return bitmap;
    }

    private static void reply(Bitmap bitmap, MethodCall call, ResultHandler result, boolean toMemory) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Quality 100 is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        if (toMemory) {
            result.success(png.toByteArray());
        } else {
            // The target path comes from the call's arguments; Files.write creates the file or
            // replaces its whole content.
            String target = (String) call.argument("target");
            Files.write(Paths.get(target), png.toByteArray());
            result.success(target);
        }
    }
}
