package unnamed;

/** Stand-in for the messaging library's bind request; b completes when it is finished. */
public final class nd0 {
    public final fh0 b;

    public nd0(fh0 b) {
        this.b = b;
    }
}
