package unnamed;

import java.util.List;

/** Stand-in for the event transport's batch of log requests. */
public final class i3 {
    public final List<Object> logRequests;

    public i3(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
