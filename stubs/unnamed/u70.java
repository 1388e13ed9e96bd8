package unnamed;

/** Stand-in for the task library's executors. */
public final class u70 {
    public static final g10 a = new g10();
}
