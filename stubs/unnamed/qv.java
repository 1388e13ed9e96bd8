package unnamed;

/** Stand-in for the Flutter engine's method call handler. */
public interface qv {
    void onMethodCall(bg call, bu result);
}
