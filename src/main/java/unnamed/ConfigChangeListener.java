/*
 * Reacts to a delivered result by asking the owner's host view to refresh. Every kind value leads
 * to the same refresh call, and the received object is never read.
 */
package unnamed;

public final class ConfigChangeListener implements ResultConsumer {

    public final int kind;
    public final ContextHolder3 owner;

    public ConfigChangeListener(ContextHolder3 activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.hostView.refresh();
                return;
            default:
                this.owner.hostView.refresh();
                return;
        }
    }
}
