/*
 * Pairs the UiHandler that posts replies with the CameraResult that receives them, so capture
 * replies arrive on the handler's thread.
 */
package Y4;

import f2.UiHandler;

public final class TakeImagesHandler {

    public final UiHandler uiHandler;
    public final CameraResult result;

    public TakeImagesHandler(UiHandler uiHandler, CameraResult result) {
        this.uiHandler = uiHandler;
        this.result = result;
    }
}
