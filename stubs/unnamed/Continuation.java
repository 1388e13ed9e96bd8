package unnamed;

/** Stand-in for the messaging library's continuation that retries a token request after an installation id conflict. */
public interface Continuation {
    Object handleFidConflict(Task task);
}
