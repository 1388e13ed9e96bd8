package unnamed;

/** Stand-in for Kotlin's Result: a task's outcome, a value or a j00 failure. */
public final class k00 {
    public final Object value;

    public k00(Object value) {
        this.value = value;
    }
}
