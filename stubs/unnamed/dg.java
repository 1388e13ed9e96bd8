package unnamed;

/** Stand-in for a Play services feature, named. */
public final class dg {
    public final String name;

    public dg(String name) {
        this.name = name;
    }
}
