package unnamed;

import java.net.URL;

/** Stand-in for the event transport's result of a log upload. */
public final class BackendResponse {
    public final int status;
    public final URL redirect;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, URL redirect, long nextRequestWaitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
