package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Stand-in for the JSON encoder's settings. */
public final class iq {
    /** An object of such a class is written as what the function turns it into. */
    public final Map<Class<?>, Function<Object, Object>> a;
    /** An object of such a class is written as that string. */
    public final Map<Class<?>, Function<Object, String>> b;
    /** The fallback, or null. */
    public final Function<Object, Object> c;
    /** Leave out map entries whose value is null. */
    public final boolean d;

    public iq(Map<Class<?>, Function<Object, Object>> a, Map<Class<?>, Function<Object, String>> b,
            Function<Object, Object> c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
