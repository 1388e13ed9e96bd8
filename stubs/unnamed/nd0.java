package unnamed;

/** Stand-in for the messaging library's bind request; b completes when it is finished. */
public final class nd0 {
    public final CompletableTask b;

    public nd0(CompletableTask b) {
        this.b = b;
    }
}
