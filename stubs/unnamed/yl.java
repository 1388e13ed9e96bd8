package unnamed;

/** Stand-in for the Kotlin coroutines completer that a task's outcome is handed to. */
public interface yl {
    void f(Object outcome);
}
