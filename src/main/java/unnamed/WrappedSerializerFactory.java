/*
 * A subclass that passes its message to MessageSerializerBase and adds nothing of its own.
 */
package unnamed;

public final class WrappedSerializerFactory extends MessageSerializerBase {
    public WrappedSerializerFactory(SerializableMessage serializableMessage) {
        super(serializableMessage);
    }
}
