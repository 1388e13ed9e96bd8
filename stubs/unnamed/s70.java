package unnamed;

/** Stand-in for the task library's Task: the outcome of asynchronous work. */
public abstract class s70 {
    /** Whether the task succeeded. */
    public abstract boolean f();

    /** The result of a task that succeeded. */
    public abstract Object d();

    /** The failure of a task that failed. */
    public abstract Exception c();
}
