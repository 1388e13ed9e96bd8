package unnamed;

/** Stand-in for the event transport's metrics clean-up step, over its store. */
public final class na0 {
    public final v00 i;

    public na0(v00 i) {
        this.i = i;
    }
}
