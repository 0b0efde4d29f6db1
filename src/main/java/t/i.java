package t;

import java.util.LinkedHashMap;
import java.util.Map;

/** A thread-safe LRU cache: past maxSize, the least recently used entry is evicted. */
public class i {

    private final LinkedHashMap<Object, Object> map;

    public i(final int maxSize) {
        this.map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public final synchronized Object a(Object key) {
        return this.map.get(key);
    }

    public final synchronized Object b(Object key, Object value) {
        return this.map.put(key, value);
    }
}
