package unnamed;

/** Stand-in for the event transport's context: the backend that its events go to. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String toString() {
        return this.backendName;
    }
}
