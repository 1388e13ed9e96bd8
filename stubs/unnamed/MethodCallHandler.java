package unnamed;

/** Stand-in for the Flutter engine's method call handler. */
public interface MethodCallHandler {
    void onMethodCall(bg call, MethodResult result);
}
