package unnamed;

/** Stand-in for Play services' description of an API call. */
public final class g4 {
    public int b;
    public boolean c;
    public Object d;
    public dg[] e;

    public g4 a() {
        return this;
    }
}
