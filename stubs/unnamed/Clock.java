package unnamed;

/** Stand-in for the event transport's clock; System::currentTimeMillis fills it. */
public interface Clock {
    /** The current time in ms. */
    long b();
}
