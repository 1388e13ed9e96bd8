package unnamed;

/** Stand-in for the installations API of the messaging library. */
public interface rh {
}
