package unnamed;

/** Answers a start of the SMS session once the retriever listens: true while its attempt is current. */
public final class sn {
    public final bu result;
    public final t1 session;
    public final String attempt;

    public sn(bu result, t1 session, String attempt) {
        this.result = result;
        this.session = session;
        this.attempt = attempt;
    }

    public void f(Object value) {
        this.result.c(this.attempt.equals(this.session.d));
    }
}
