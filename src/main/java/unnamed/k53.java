/*
 * Context element that carries a value together with the ThreadLocal it belongs to, identified by
 * a LocalKey built from that ThreadLocal. Lookup and removal match by equality with that key.
 */
package unnamed;

public final class k53 implements ContextElement {
    public final LocalKey key;
    public final Object value;
    public final ThreadLocal threadLocal;

    public k53(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new LocalKey(threadLocal);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction function) {
        // Folding a single element applies the function once, to initial and this element.
        return function.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        if (this.key.equals(contextKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final x60 minusKey(ContextKey contextKey) {
        // Removing its own key leaves ThreadScope.INSTANCE; any other key leaves this element
        // unchanged.
        return this.key.equals(contextKey) ? ThreadScope.INSTANCE : this;
    }

    @Override
    public final x60 plus(x60 context) {
        return ba3.D(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
