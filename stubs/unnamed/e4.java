package unnamed;

/** Stand-in for the event transport's context: the backend that its events go to. */
public final class e4 {
    public final String backendName;

    public e4(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String toString() {
        return this.backendName;
    }
}
