package unnamed;

/** Stand-in for Play services' API option "no options". */
public final class n1 {
    public static final Object a = new Object();
}
