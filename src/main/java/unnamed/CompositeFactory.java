/*
 * Hands message-descriptor creation to the first of its factories that supports the requested
 * type, checking them in array order.
 */
package unnamed;

public final class CompositeFactory implements MessageFactory {
    /**
     * Must be set before any call, since both methods loop over it directly.
     */
    public MessageFactory[] factories;

    @Override
    public final MessageDescriptor create(Class type) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(type)) {
                return factory.create(type);
            }
        }
        NameValidator.reportError("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class type) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(type)) {
                return true;
            }
        }
        return false;
    }
}
