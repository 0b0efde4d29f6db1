/*
 * Runs one of several unrelated tasks, chosen in run() by mode, with input, output and target cast
 * to whatever types that task needs. The caller must pair each mode with objects of the matching
 * types, or a ClassCastException is thrown. The tasks are: calling a Callable and posting its
 * result through a Handler, writing an image's first plane to a file, adjusting scroll indicators,
 * dispatching a MethodCall by its method name, starting an intent, showing a dialog, reporting
 * album availability, and registering under a lock for any mode other than 0 to 6. Most tasks
 * deliver their results and errors by posting to a handler rather than by returning them.
 */
package app.font;

import D.ReplyRunnable;

import K4.ErrorReply;

import U4.MethodCall;
import U4.Result;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.H5PayActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {

    /**
     * The role of each field depends on mode. In mode 0, for example, input is the Callable,
     * output the Consumer and target the Handler.
     */
    public Object input, output, target;

    public final int mode;

    /**
     * The fields stay null here and are public, so they must be assigned before run() is called.
     */
    public MultiTaskRunnable() {
        this.mode = 0;
    }

    public MultiTaskRunnable(int mode, Object input, Object output, Object target) {
        this.mode = mode;
        this.input = input;
        this.output = output;
        this.target = target;
    }

    /**
     * Assigns the same fields as the four-argument constructor, but takes target first.
     */
    public MultiTaskRunnable(Object target, Object input, Object output, int mode, boolean targetFirst) {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.output = output;
    }

    /**
     * When the activity is null, this logs the event and falls back to the context held by bizContext; if
     * that context is also null, nothing is started.
     */
    private void launchIntent() {
        // Both startActivity calls share one try block, so a failure from the activity or from the
        // fallback context takes the same error path.
        try {
            Activity activity = ((s2.PayCall) this.target).activity;
            if (activity != null) {
                activity.startActivity((Intent) this.input);
            } else {
                b2.EventLog.logEvent(((s2.PayCall) this.target).bizContext, "biz", "ErrActNull2", "");
                Context context = ((s2.PayCall) this.target).bizContext.context;
                if (context != null) {
                    context.startActivity((Intent) this.input);
                }
            }
        } catch (Throwable error) {
            b2.EventLog.logError(((s2.PayCall) this.target).bizContext, "biz", "ErrActEx2", error);
            b2.ActivityLog.log(((s2.PayCall) this.target).bizContext, ((s2.PayCall) this.target).activity, "startActivityEx");
            // notify() requires holding the monitor of output, or it throws
            // IllegalMonitorStateException. Setting result before notifying lets a thread waiting on
            // output read "scheme_failed" when it wakes.
            synchronized (this.output) {
                try {
                    ((s2.PayCall) this.target).result = "scheme_failed";
                    this.output.notify();
                } catch (Throwable notifyError) {
                    b2.EventLog.logError(((s2.PayCall) this.target).bizContext, "biz", "BSAResultEx", notifyError);
                }
            }
        }
    }

    @Override
    public final void run() {
        FileOutputStream fout = null;
        switch (this.mode) {
            case 0:
                Object ret = null;
                try {
                    // Any Exception thrown by the Callable is swallowed and leaves ret null, so
                    // the consumer cannot tell a failure from a null result.
                    ret = ((Callable) this.input).call();
                } catch (Exception ignored) {
                }
                // Hands the result, or null on failure, to the handler's thread
                ((Handler) this.target).post(new ReplyRunnable((Consumer) this.output, ret));
                break;
            case 1:
                File file = (File) this.output;
                Y4.TakeImagesHandler takeImagesHandler = ((Y4.CaptureTarget) this.target).takeImagesHandler;
                Image image = (Image) this.input;
                // Only plane 0 is read. Its remaining bytes are copied into an array of the same
                // size (for example, 1000 remaining bytes give a 1000-byte array) before any file
                // is opened.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                try {
                        try {
                            fout = new FileOutputStream(file);
                            fout.write(bytes);
                            // On success, the saved file's absolute path is posted to the stored
                            // result.
                            takeImagesHandler.uiHandler.handler.post(new D4.SuccessReply(takeImagesHandler.result, file.getAbsolutePath()));
                        } catch (IOException ignored) {
                            // An IOException from opening or writing the file is reported as
                            // "IOError", and the image and stream are still closed below.
                            takeImagesHandler.uiHandler.postError(takeImagesHandler.result, "IOError", "Failed saving image");
                        }
                    // The image and stream are closed on the normal path and in the Throwable
                    // handler below; that handler also rethrows.
                    image.close();
                    if (fout != null) {
                        try {
                            fout.close();
                        } catch (IOException closeError) {
                            // A close failure is reported as "cameraAccess" with the exception's
                            // message, and this can follow a success reply that was already
                            // posted.
                            takeImagesHandler.uiHandler.postError(takeImagesHandler.result, "cameraAccess", closeError.getMessage());
                        }
                    }
                } catch (Throwable thrown) {
                    image.close();
                    if (fout != null) {
                        try {
                            fout.close();
                        } catch (IOException closeError) {
                            takeImagesHandler.uiHandler.postError(takeImagesHandler.result, "cameraAccess", closeError.getMessage());
                        }
                    }
                    throw thrown;
                }
                break;
            case 2:
                // Passes the alert's content together with the two views that input and output
                // hold.
                h.AlertController.manageScrollIndicators(((h.AlertController) this.target).content, (View) this.input, (View) this.output);
                break;
            case 3:
                MethodCall methodCall = (MethodCall) this.input;
                s3.ResultHandler resultHandler = (s3.ResultHandler) this.target;
                Result res;
                try {
                    // A null method name skips the switch and gets the not-implemented reply.
                    String method = methodCall.method;
                    if (method != null) {
                        q3.ImageProcessor task = (q3.ImageProcessor) this.output;
                        // Methods whose names end in "Memory" pass true and those ending in "File"
                        // pass false. The merge methods go through merge instead of convert.
                        switch (method) {
                            case "fileToMemory":
                                q3.ImageProcessor.convert(task, methodCall, resultHandler, true);
                                return;
                            case "memoryToMemory":
                                q3.ImageProcessor.convert(task, methodCall, resultHandler, true);
                                return;
                            case "fileToFile":
                                q3.ImageProcessor.convert(task, methodCall, resultHandler, false);
                                return;
                            case "memoryToFile":
                                q3.ImageProcessor.convert(task, methodCall, resultHandler, false);
                                return;
                            case "mergeToMemory":
                                q3.ImageProcessor.merge(task, methodCall, resultHandler, true);
                                return;
                            case "mergeToFile":
                                q3.ImageProcessor.merge(task, methodCall, resultHandler, false);
                                return;
                            case "registerFont":
                                Object fontPath = methodCall.argument("path");
                                // A missing "path" argument makes checkNotNull throw a
                                // NullPointerException, which the Exception handler below turns
                                // into a stack-trace error reply.
                                Intrinsics.checkNotNull(fontPath);
                                resultHandler.success(r3.FontRegistry.register((String) fontPath));
                                return;
                            case "getCachePath":
                                Context appContext = task.context;
                                String cachePath = null;
                                // The reply is still a success, carrying null, when either the
                                // context or its cache directory is null.
                                if (appContext != null) {
                                    File cacheDir = appContext.getCacheDir();
                                    if (cacheDir != null) {
                                        cachePath = cacheDir.getAbsolutePath();
                                    }
                                }
                                resultHandler.success(cachePath);
                                return;
                            default:
                                // other methods fall through to the reply posted below
                        }
                    }
                    // Reached only by a null method name or one not matched above, since every
                    // matched case returns.
                    s3.ResultHandler.mainHandler.post(new D4.NotImplementedReply(resultHandler));
                } catch (t3.DecodeException e) {
                    // The handler's result field is read and then cleared before the error is
                    // posted, so the error goes to the stored result and the field no longer holds
                    // it.
                    res = resultHandler.result;
                    resultHandler.result = null;
                    s3.ResultHandler.mainHandler.post(new ErrorReply(res, "Decode bitmap error.", null));
                } catch (Exception e) {
                    // Any other exception is reported with its full stack trace as the message and
                    // an empty string as the details.
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    try {
                        e.printStackTrace(printWriter);
                        String trace = stringWriter.getBuffer().toString();
                        res = resultHandler.result;
                        resultHandler.result = null;
                        s3.ResultHandler.mainHandler.post(new ErrorReply(res, trace, ""));
                    } catch (Throwable error) {
                        // When building the trace throws, printWriter is closed with that error
                        // attached through closeFinally and the error is rethrown; otherwise
                        // printWriter is closed after the block.
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(printWriter, error);
                        }
                    }
                    printWriter.close();
                }
                break;
            case 4:
                launchIntent();
                break;
            case 5:
                // The click listener gets this runnable, so it can reach input and the other
                // fields when the button is pressed.
                u2.FinishClickListener clickListener = new u2.FinishClickListener(this);
                H5PayActivity activity = (H5PayActivity) this.input;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", clickListener);
                }

                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                // Touching outside does not dismiss the dialog, and key presses go to
                // BackKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new u2.BackKeyListener());
                // A failure to show the dialog is caught, so run() returns normally.
                try {
                    dialog.show();
                } catch (Throwable error) {
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                }
                break;
            case 6:
                // The "toAlbum" argument is unboxed to a primitive boolean, so a missing argument
                // throws a NullPointerException out of run().
                boolean sharedToAlbum = (boolean) ((MethodCall) this.output).argument("toAlbum");
                Boolean isAlbumAvailableSync = ((u6.AlbumAccess) this.target).isAlbumAvailableSync(sharedToAlbum);
                ((Result) this.input).success(isAlbumAvailableSync);
                break;
            default:
                // The registration runs under the lock v4.Registry.lock; the success reply is sent only
                // after the lock is released.
                synchronized (v4.Registry.lock) {
                    v4.Registry.register((v4.Registry) this.target, (v4.Registrant) this.input);
                }
                ((Result) this.output).success(null);
                break;
        }
    }
}
