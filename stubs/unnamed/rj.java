package unnamed;

/** Stand-in for the messaging plugin, of which nothing is used. */
public class rj {
}
