package unnamed;

/** Stand-in for the Flutter engine's reply to a Dart call, handed in by the caller. */
public interface bu {
    /** The method is not implemented. */
    void a();

    /** The call failed. */
    void b(String code, String message, Object details);

    /** The call succeeded with this result. */
    void c(Object result);
}
