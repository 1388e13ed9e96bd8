package unnamed;

/** Stand-in for the task library's Task: the outcome of asynchronous work. */
public abstract class Task {
    public abstract boolean isSuccessful();

    /** The result of a task that succeeded. */
    public abstract Object getResult();

    /** The failure of a task that failed. */
    public abstract Exception getException();
}
