package unnamed;

/** Stand-in for the event transport's re-scheduling step: j the store, k the scheduler (a b2). */
public final class z20 {
    public final Object j;
    public final Object k;

    public z20(Object j, Object k) {
        this.j = j;
        this.k = k;
    }
}
