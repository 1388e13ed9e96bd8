package unnamed;

/** Answers a start of the SMS session whose retriever failed: ends the session if still current, answers false. */
public final class SmsRetrieverFailed implements ValueListener {
    public final SmsSession session;
    public final String attempt;
    public final MethodResult result;
    public final int kind;

    public SmsRetrieverFailed(SmsSession session, String attempt, MethodResult result, int kind) {
        this.session = session;
        this.attempt = attempt;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void deliver(Object error) {
        if (this.attempt.equals(this.session.attempt)) this.session.end();
        this.result.success(Boolean.FALSE);
    }
}
