/*
 * Wraps another FlowSource. On each collect it creates a holder whose value starts as
 * NullSymbol.NULL, plus a FlowCollectorWrapper over this object, the holder and the downstream
 * collector, and collects the upstream through that wrapper. If the upstream suspends, the
 * suspension marker is passed back so the caller suspends too; otherwise collect returns Unit.
 */
package unnamed;

public final class FlowDelegate implements FlowSource {
    public final FlowSource delegate;
    public FlowDelegate(FlowSource flow) {
        super();
        this.delegate = flow;
    }
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // A new holder is made on every collect call, so two collections never share the
        // remembered previous value.
        CredentialResult previous = new CredentialResult();
        previous.value = NullSymbol.NULL;
        FlowCollectorWrapper action = new FlowCollectorWrapper(this, previous, flowCollector);
        Object result = this.delegate.collect(action, continuation);
        if (result == CoroutineMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
