package unnamed;

/** Stand-in for the Flutter engine's binary reply of the key-event channel. */
public interface BinaryReply {
    void onKeyEventReply(Object message);
}
