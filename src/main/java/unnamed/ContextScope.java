/*
 * Holds a CoroutineContext given at construction, returns it unchanged from getCoroutineContext,
 * and prints it in the CoroutineScope(...) format.
 */
package unnamed;

public final class ContextScope implements ContextScoped {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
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
