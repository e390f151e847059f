/*
 * Filter base whose blocks check passes only when the allows check and the subclass's accept over
 * the source's loaded state both hold; evaluate always returns one fixed suspending result.
 */
package unnamed;

public abstract class AbstractFlowProducer implements ActionFilter {
    public final BaseBackupManager source;

    public AbstractFlowProducer(BaseBackupManager source) {
        source.getClass();
        this.source = source;
    }

    public final FilterResult evaluate(FilterInput data) {
        data.getClass();
        return new FilterResult(new SuspendTask(this, null, 4), ThreadScope.a, -2, OverflowPolicy.SUSPEND);
    }

    public abstract boolean accept(Object state);

    public final boolean blocks(ActionRequest request) {
        return allows(request) && accept(source.load());
    }

    public abstract int getCapacity();
}
