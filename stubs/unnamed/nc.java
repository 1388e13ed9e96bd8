package unnamed;

/** Stand-in for the messaging library's token requester. */
public final class nc {
    public final Object k;

    public nc(rh k) {
        this.k = k;
    }

    /** Asks again: a task that has succeeded with the installation id. */
    public Object d() {
        CompletableTask task = new CompletableTask();
        task.setResult(((qh) this.k).id());
        return task;
    }
}
