package unnamed;

import java.util.Collections;
import java.util.function.Function;

/** Stand-in for the event transport's backend client: its read timeout and JSON encoder. */
public final class a6 {
    public final int g;
    public final l00 a;

    public a6(int readTimeout) {
        this.g = readTimeout;
        Function<Object, Object> batch = body -> Collections.singletonMap("logRequest", ((i3) body).logRequests);
        this.a = new l00(1, new iq(Collections.singletonMap(i3.class, batch), Collections.emptyMap(), null, false));
    }
}
