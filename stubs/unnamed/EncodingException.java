package unnamed;

/** Stand-in for the JSON encoder's failure: the value could not be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
