// Stand-in for the host's method-call message: a method name and its arguments.
package U4;

import java.util.Map;

public final class n_2 {

    public final String a;
    public final Map<String, Object> b;

    public n_2(String method, Map<String, Object> arguments) {
        this.a = method;
        this.b = arguments;
    }

    public final Object a(String key) {
        return this.b.get(key);
    }
}
