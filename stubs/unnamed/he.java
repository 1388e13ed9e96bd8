package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Kotlin's empty map. */
public final class he {
    public static final Map<Object, Object> i = Collections.emptyMap();
}
