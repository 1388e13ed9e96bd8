/*
 * Minimal CoroutineScope that exposes the context it was given and shows it in toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements CoroutineScope {
    /**
     * Fixed at construction; coroutines started in this scope inherit it.
     */
    public final CoroutineContext coroutineContext;

    public CoroutineScopeWrapper(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
