/*
 * Receives a capture outcome: either a saved file path or an error code and message.
 */
package Y4;

public interface CameraResult {

    void success(String path);

    void error(String code, String message);
}
