package unnamed;

/** Answers a start of the SMS session once the retriever listens: true while its attempt is current. */
public final class SmsRetrieverStarted {
    public final MethodResult result;
    public final SmsSession session;
    public final String attempt;

    public SmsRetrieverStarted(MethodResult result, SmsSession session, String attempt) {
        this.result = result;
        this.session = session;
        this.attempt = attempt;
    }

    public void answer(Object value) {
        this.result.success(this.attempt.equals(this.session.attempt));
    }
}
