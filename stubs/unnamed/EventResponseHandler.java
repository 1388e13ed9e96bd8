package unnamed;

/** Stand-in for the Flutter engine's key-event responder callback, handed in by the key-event caller. */
public interface EventResponseHandler {
    void onFrameworkResponse(boolean handled);
}
