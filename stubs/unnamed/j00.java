package unnamed;

/** Stand-in for Kotlin's Result.Failure: the error a task failed with. */
public final class j00 {
    public final Throwable error;

    public j00(Throwable error) {
        this.error = error;
    }
}
