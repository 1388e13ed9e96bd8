package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's method channel (the engine and the Dart side are not part of
 * this build): channels register by name; handler is the app's side, dart is whoever plays Dart.
 */
public final class MethodChannel {
    public static final Map<String, MethodChannel> channels = new HashMap<>();
    public MethodCallHandler handler;
    public MethodCallHandler dart;

    public MethodChannel(String name) {
        channels.put(name, this);
    }

    /** Sends a call to Dart, when Dart listens. */
    public void invokeMethod(String method, Object arguments) {
        if (this.dart != null) this.dart.onMethodCall(new bg(method, arguments), null);
    }
}
