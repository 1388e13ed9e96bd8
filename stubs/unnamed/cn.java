package unnamed;

/** Stand-in for Play services' default API settings. */
public final class cn {
    public static final Object b = new Object();
}
