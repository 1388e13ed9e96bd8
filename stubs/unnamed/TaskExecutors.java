package unnamed;

/** Stand-in for the task library's executors. */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
