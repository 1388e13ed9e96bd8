package unnamed;

/** Stand-in for the JSON encoder's failure: the value could not be encoded. */
public final class ne extends RuntimeException {
    public ne(String message) {
        super(message);
    }
}
