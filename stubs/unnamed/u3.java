package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the event transport backend's answer. */
public final class u3 {
    /** Ms to wait before the next request. */
    public final long a;

    public u3(long a) {
        this.a = a;
    }

    /** Reads the answer's nextRequestWaitMillis (0 when absent). */
    public static u3 a(BufferedReader reader) throws IOException {
        try {
            return new u3(new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
