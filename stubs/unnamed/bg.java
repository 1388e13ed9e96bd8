package unnamed;

import java.util.Map;

/**
 * Stand-in for the Flutter engine's method call (j the method name, k the arguments); also a plain
 * holder of two or three values.
 */
public final class bg {
    public final Object j;
    public final Object k;
    public final Object l;

    public bg(Object j, Object k) {
        this(j, k, null);
    }

    public bg(Object j, Object k, Object l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }

    /** The argument named key when the arguments are a map, else null. */
    public Object B(String key) {
        return this.k instanceof Map ? ((Map<?, ?>) this.k).get(key) : null;
    }
}
