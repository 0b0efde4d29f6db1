package Y4;

/** The pending result of a camera call. */
public interface r {

    void success(String path);

    void error(String code, String message);
}
