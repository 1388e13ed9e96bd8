package unnamed;

/** Stand-in for Kotlin's CoroutineContext, of which nothing is read. */
public class h9 {
}
