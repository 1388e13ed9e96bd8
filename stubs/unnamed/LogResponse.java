package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the event transport backend's answer. */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads the answer's nextRequestWaitMillis (0 when absent). */
    public static LogResponse fromJson(BufferedReader reader) throws IOException {
        try {
            return new LogResponse(new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
