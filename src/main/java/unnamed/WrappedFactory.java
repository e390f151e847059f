/*
 * A subclass that passes its message to MessageFactoryBase and adds nothing of its own.
 */
package unnamed;

public final class WrappedFactory extends MessageFactoryBase {
    public WrappedFactory(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
