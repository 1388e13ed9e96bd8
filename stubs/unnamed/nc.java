package unnamed;

/** Stand-in for the messaging library's token requester. */
public final class nc {
    public final Object k;

    public nc(rh k) {
        this.k = k;
    }

    /** Asks again: a task that has succeeded with the installation id. */
    public Object d() {
        fh0 task = new fh0();
        task.d(((qh) this.k).id());
        return task;
    }
}
