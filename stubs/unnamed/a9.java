package unnamed;

/** Stand-in for the task library's success and failure listeners: one value handed on. */
public interface a9 {
    void deliver(Object value);
}
