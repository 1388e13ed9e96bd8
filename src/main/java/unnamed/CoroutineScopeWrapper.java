package unnamed;

/**
 * Holds one context and returns exactly that value as the scope's context.
 */
public final class CoroutineScopeWrapper implements p9 {
    public final h9 coroutineContext;

    public CoroutineScopeWrapper(h9 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override // unnamed.p9
    public final h9 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
