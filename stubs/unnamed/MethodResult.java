package unnamed;

/** Stand-in for the Flutter engine's reply to a Dart call, handed in by the caller. */
public interface MethodResult {
    void notImplemented();

    void error(String code, String message, Object details);

    void success(Object result);
}
