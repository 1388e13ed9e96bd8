package unnamed;

/** Stand-in for Kotlin's CoroutineScope. */
public interface p9 {
    h9 getCoroutineContext();
}
