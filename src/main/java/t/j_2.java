package t;

import java.util.HashMap;

public final class j_2 extends HashMap<Object, Object> {
}
