/*
 * Holds the TakeImagesHandler that a capture's reply goes through.
 */
package Y4;

public final class CaptureTarget {

    public final TakeImagesHandler takeImagesHandler;

    public CaptureTarget(TakeImagesHandler takeImagesHandler) {
        this.takeImagesHandler = takeImagesHandler;
    }
}
