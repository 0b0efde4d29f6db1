// Stand-in for the host's method-call message: a method name and its arguments.
package U4;

import java.util.Map;

public final class MethodCall {

    public final String method;
    public final Map<String, Object> arguments;

    public MethodCall(String method, Map<String, Object> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public final Object argument(String key) {
        return this.arguments.get(key);
    }
}
