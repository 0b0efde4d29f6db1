package v4;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {

    public static final Object f = new Object();

    public final List<e_2> b = new ArrayList<>();

    public static void a(l_2 registry, e_2 registered) {
        registry.b.add(registered);
    }
}
