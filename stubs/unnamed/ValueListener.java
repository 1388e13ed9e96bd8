package unnamed;

/** Stand-in for the task library's success and failure listeners: one value handed on. */
public interface ValueListener {
    void deliver(Object value);
}
