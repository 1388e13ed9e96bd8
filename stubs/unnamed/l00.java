package unnamed;

/** Stand-in for a library's holder of one value, picked by kind: an API call's client, or a JSON encoder's settings. */
public final class l00 {
    public final int kind;
    public final Object j;

    public l00(int kind, Object j) {
        this.kind = kind;
        this.j = j;
    }
}
