/*
 * Exercises each job through its public entry point. FontLoader.requestFont is tested against a
 * FontProvider installed under authority fonts for package pkg. MultiTaskRunnable is tested in
 * modes 0 to 7: async font replies, camera frame saving, scroll indicators, image calls, pay
 * intents, the security warning, album permissions and registration. Every reply lands in one
 * shared list through Rec, and tests idle the main Looper so posted replies are delivered before
 * asserting.
 */
package app.font;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.media.Image;
import android.os.*;
import android.view.View;
import android.widget.ScrollView;
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import D.FontRequest;
import D.TypefaceResult;
import U4.MethodCall;
import com.alipay.sdk.app.H5PayActivity;
import provider.FontProvider;

/** Each job from its public call. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Every reply, whether a success value or a formatted error, is appended here in arrival
     * order, and tests compare against it.
     */
    private final List<Object> replies = new ArrayList<>();
    private final Rec rec = new Rec();
    /**
     * One ResultHandler is reused for all image calls; call re-arms it, since each reply clears
     * its result.
     */
    private final s3.ResultHandler pending = new s3.ResultHandler(rec);
    /**
     * Serves both as the provider package's signing certificate and as the content of the Sans
     * font file.
     */
    private final byte[] certificate = {1, 2};

    /**
     * Answers both Result and CameraResult; errors become the string error <code> <message> (for
     * example error IOError Failed saving image), and details are dropped.
     */
    class Rec implements U4.Result, Y4.CameraResult {
        public void success(Object result) { replies.add(result); }
        public void success(String path) { replies.add(path); }
        public void error(String code, String message, Object details) { error(code, message); }
        public void error(String code, String message) { replies.add("error " + code + " " + message); }
        public void notImplemented() { replies.add("notImplemented"); }
    }

    /**
     * Installs package pkg with a provider at authority fonts signed by certificate, and writes
     * fonts/Sans.ttf into the FontProvider's files dir so the Sans query finds a file.
     */
    @Before
    public void installProvider() throws Exception {
        ProviderInfo info = new ProviderInfo();
        info.authority = "fonts";
        info.packageName = "pkg";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "pkg";
        pkg.providers = new ProviderInfo[]{info};
        pkg.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(context.getPackageManager()).installPackage(pkg);
        File font = new File(Robolectric.buildContentProvider(FontProvider.class).create(info).get().getContext().getFilesDir(), "fonts/Sans.ttf");
        font.getParentFile().mkdirs();
        Files.write(font.toPath(), certificate);
    }

    /**
     * Every request claims package pkg and a single certificate; authority, query and certificate
     * vary to hit each failure.
     */
    private TypefaceResult request(String key, String authority, String query, byte[] certificate) {
        return FontLoader.requestFont(key, context, new FontRequest(authority, "pkg", query, List.of(certificate)), Typeface.NORMAL);
    }

    @Test
    public void fontComesBackAndIsCached() {
        TypefaceResult first = request("sans", "fonts", "Sans", certificate);
        assertEquals(0, first.status);
        assertNotNull(first.typeface);
        // A second request with the same key returns the very same Typeface object, so results are
        // cached by key.
        assertSame(first.typeface, request("sans", "fonts", "Sans", certificate).typeface);
    }

    @Test
    public void providerFailuresGiveTheirStatus() {
        // Expected statuses are -1 for an unknown authority, -2 for a certificate mismatch and 1
        // when the provider reports the font missing; distinct keys keep a cached result from
        // masking a case.
        assertEquals(-1, request("k1", "no.such.authority", "Sans", certificate).status);
        assertEquals(-2, request("k2", "fonts", "Sans", new byte[]{9}).status);
        assertEquals(1, request("k3", "fonts", "Missing", certificate).status);
    }

    @Test
    public void threadFactoryModes() {
        // Mode 0 yields a FontRequestThread; mode 1 gives its thread a fixed name and runs the
        // given task.
        assertTrue(new ModeThreadFactory(0).newThread(null) instanceof D.FontRequestThread);
        boolean[] ran = {false};
        Thread thread = new ModeThreadFactory(1).newThread(() -> ran[0] = true);
        assertEquals("glide-active-resources", thread.getName());
        // run is called directly on the current thread, so the flag is set without starting the
        // new thread.
        thread.run();
        assertTrue(ran[0]);
    }

    @Test
    public void asyncRequestRepliesOnMainLooper() throws Exception {
        Handler main = new Handler(getMainLooper());
        // Mode 0 calls the callable and posts its result to the consumer through main; get waits
        // only for the executor task, not for the posted delivery.
        FontLoader.executor.submit(new MultiTaskRunnable(0, (Callable<?>) () -> request("async", "fonts", "Sans", certificate), (Consumer<Object>) replies::add, main)).get();
        // A callable that throws still posts a reply, with null as the value.
        FontLoader.executor.submit(new MultiTaskRunnable(0, (Callable<?>) () -> { throw new Exception(); }, (Consumer<Object>) replies::add, main)).get();
        // Nothing arrives before the main Looper is idled, which shows the replies are posted
        // rather than delivered in place.
        assertTrue(replies.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ((TypefaceResult) replies.get(0)).status);
        assertNull(replies.get(1));
    }

    /**
     * Minimal Image whose single plane exposes the given bytes, and which records whether close
     * was called.
     */
    static class Frame extends Image {
        final ByteBuffer buffer;
        boolean closed;
        Frame(byte[] bytes) { buffer = ByteBuffer.wrap(bytes); }
        public int getFormat() { return 0; }
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
        public long getTimestamp() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public void close() { closed = true; }
        public Plane[] getPlanes() {
            return new Plane[]{new Plane() {
                public int getRowStride() { return 0; }
                public int getPixelStride() { return 0; }
                public ByteBuffer getBuffer() { return buffer; }
            }};
        }
    }

    /**
     * Re-arms pending with rec, runs mode 3 synchronously, then idles the main Looper so the
     * posted reply lands; afterwards the handler's result must be consumed, so every call answers
     * exactly once.
     */
    private void call(String method, Map<String, Object> arguments) {
        pending.result = rec;
        new MultiTaskRunnable(3, new MethodCall(method, arguments), new q3.ImageProcessor(context), pending).run();
        shadowOf(getMainLooper()).idle();
        assertNull(pending.result);
    }

    /**
     * Encodes a solid red bitmap of the given size as PNG, for use as image input.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void cameraFrameIsSaved() throws Exception {
        // Capture replies go through UiHandler on the main Looper to rec.
        Y4.CaptureTarget target = new Y4.CaptureTarget(new Y4.TakeImagesHandler(new f2.UiHandler(new Handler(getMainLooper())), rec));
        Frame frame = new Frame(new byte[]{1, 2, 3}), unsaved = new Frame(new byte[]{4});
        File file = new File(context.getCacheDir(), "frame.jpg");
        new MultiTaskRunnable(1, frame, file, target).run();
        // The target path lies under a regular file, so writing fails; this frame must still be
        // closed, and it yields the IOError reply.
        new MultiTaskRunnable(1, unsaved, new File(file, "x.jpg"), target).run();
        // Both frames are closed at once, while both replies are still waiting on the main Looper.
        assertTrue(frame.closed && unsaved.closed && replies.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // Success reports the absolute path, and replies follow the order of the runs.
        assertEquals(List.of(file.getAbsolutePath(), "error IOError Failed saving image"), replies);
    }

    @Test
    public void scrollIndicatorsFollowTheContent() {
        ScrollView content = new ScrollView(context);
        View child = new View(context), top = new View(context), bottom = new View(context);
        content.addView(child);
        // At scroll offset 0, the 300-pixel child in a 100-pixel viewport can scroll down but not
        // up, so only the bottom indicator shows.
        content.layout(0, 0, 100, 100);
        child.layout(0, 0, 100, 300);
        new MultiTaskRunnable(2, top, bottom, new h.AlertController(content)).run();
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void payIntentStartsOrFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Mode 4 starts the intent from the PayCall's activity, or from the BizContext's context
        // when the activity is null.
        new MultiTaskRunnable(4, new Intent("pay"), null, new s2.PayCall(activity, null)).run();
        assertEquals("pay", shadowOf(activity).getNextStartedActivity().getAction());
        new MultiTaskRunnable(4, new Intent("app"), null, new s2.PayCall(null, new s2.BizContext(context))).run();
        assertEquals("app", shadowOf(context).getNextStartedActivity().getAction());
        s2.PayCall failing = new s2.PayCall(activity, null);
        // With a null intent, the pay call fails and must notify waiter well inside the 20-second
        // wait; the check is under 10e9 nanoseconds, that is 10 seconds.
        Object waiter = new Object();
        synchronized (waiter) {
            new Thread(new MultiTaskRunnable(4, null, waiter, failing)).start();
            long start = System.nanoTime();
            waiter.wait(20000);
            assertTrue(System.nanoTime() - start < 10e9);
        }
        // The failed call records scheme_failed as its result.
        assertEquals("scheme_failed", failing.result);
    }

    @Test
    public void securityWarningShows() {
        // Mode 5 shows an alert dialog on the given H5PayActivity; the test checks its title, a
        // visible negative button and that touches outside the dialog don't cancel it.
        new MultiTaskRunnable(5, Robolectric.setupActivity(H5PayActivity.class), null, null).run();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u5b89\u5168\u8b66\u544a", shadowOf(dialog).getTitle().toString());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void albumAccessFollowsPermissions() {
        u6.AlbumAccess album = new u6.AlbumAccess(context);
        MethodCall toAlbum = new MethodCall("x", Map.of("toAlbum", true)), notToAlbum = new MethodCall("x", Map.of("toAlbum", false));
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With only write granted, toAlbum gives false and not toAlbum gives true; once read is
        // also granted, toAlbum gives true.
        new MultiTaskRunnable(6, rec, toAlbum, album).run();
        new MultiTaskRunnable(6, rec, notToAlbum, album).run();
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        new MultiTaskRunnable(6, rec, toAlbum, album).run();
        assertEquals(List.of(false, true, true), replies);
        // Mode 6 throws NullPointerException when the toAlbum argument is absent.
        assertThrows(NullPointerException.class, () -> new MultiTaskRunnable(6, rec, new MethodCall("x", Map.of()), album).run());
    }

    @Test
    public void registrationRepliesSuccess() {
        v4.Registry registry = new v4.Registry();
        v4.Registrant registered = new v4.Registrant();
        // Mode 7 adds the Registrant to the Registry and replies success with null.
        new MultiTaskRunnable(7, registered, rec, registry).run();
        assertEquals(List.of(registered), registry.registrants);
        // Arrays.asList builds the one-null list because List.of rejects null elements.
        assertEquals(Arrays.asList((Object) null), replies);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageCalls() throws Exception {
        File source = new File(context.getCacheDir(), "source.png"), target = new File(context.getCacheDir(), "target.png");
        Files.write(source.toPath(), png(2, 3));
        // These three calls reply at indexes 0, 1 and 2: PNG bytes read from a file, the target
        // path after writing, and the merged PNG bytes.
        call("fileToMemory", Map.of("src", source.getPath()));
        call("memoryToFile", Map.of("image", png(2, 3), "target", target.getPath()));
        call("mergeToMemory", Map.of("images", List.of(png(2, 3), png(4, 1))));
        byte[] copy = (byte[]) replies.get(0), merged = (byte[]) replies.get(2);
        // Pixel (1, 2) is the bottom-right of the 2x3 source, and it must still be red after
        // re-encoding.
        assertEquals(Color.RED, BitmapFactory.decodeByteArray(copy, 0, copy.length).getPixel(1, 2));
        assertEquals(target.getPath(), replies.get(1));
        // The file written by memoryToFile matches the bytes replied by fileToMemory, since both
        // re-encode the same 2x3 red image.
        assertArrayEquals(copy, Files.readAllBytes(target.toPath()));
        Bitmap joined = BitmapFactory.decodeByteArray(merged, 0, merged.length);
        // Stacking 2x3 over 4x1 gives width max(2, 4) = 4 and height 3 + 1 = 4.
        assertEquals(List.of(4, 4), List.of(joined.getWidth(), joined.getHeight()));
        // Undecodable bytes reply with a Decode bitmap error whose message is null.
        call("memoryToMemory", Map.of("image", new byte[]{1, 2, 3}));
        // An unknown method replies notImplemented through the same pending handler.
        call("rotate", null);
        assertEquals(List.of("error Decode bitmap error. null", "notImplemented"), replies.subList(3, 5));
    }

    @Test
    public void cachePathAndFontCalls() throws Exception {
        File font = new File(context.getCacheDir(), "Mono.ttf");
        // Only the returned registration name is checked, not the Typeface built from this
        // one-byte file.
        Files.write(font.toPath(), new byte[]{0});
        call("getCachePath", null);
        call("registerFont", Map.of("path", font.getPath()));
        call("registerFont", Map.of());
        // getCachePath replies with the cache dir's absolute path, and registerFont replies with
        // the file name without .ttf.
        assertEquals(List.of(context.getCacheDir().getAbsolutePath(), "Mono"), replies.subList(0, 2));
        // registerFont without a path replies with an error whose code starts with the
        // NullPointerException class name.
        assertTrue(((String) replies.get(2)).startsWith("error java.lang.NullPointerException"));
    }
}
