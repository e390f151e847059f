/*
 * Base for a handler node linked into a Scope's node list, always reporting itself as active;
 * subclasses supply onCancellingOnly and onCompletion.
 */
package unnamed;

public abstract class HasChildren extends LinkedListNode implements Disposable, ActiveState {
    /**
     * Must be assigned before dispose, getParent, getScope or toString is used, or getScope fails
     * through ClassEquality.throwUninitialized.
     */
    public Scope job;

    @Override
    public final void dispose() {
        // Disposing unlinks this node from its scope's list.
        getScope().removeNode(this);
    }

    @Override
    public final HandlerList getList() {
        // Always null: the node carries no handler list of its own.
        return null;
    }

    public abstract boolean onCancellingOnly();

    public abstract void onCompletion(Throwable th);

    public ScopeBuilder getParent() {
        return getScope();
    }

    public final Scope getScope() {
        Scope scope = this.job;
        if (scope != null) {
            return scope;
        }
        ClassEquality.throwUninitialized("job");
        // throw null is reached only if throwUninitialized returns, and then raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return getClass().getSimpleName() + '@' + TransactionRunner.hexAddress(this) + "[job@" + TransactionRunner.hexAddress(getScope()) + "]";
    }
}
