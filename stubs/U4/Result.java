// Stand-in for the host's method-call result, answered once by the library.
package U4;

public interface Result {

    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
