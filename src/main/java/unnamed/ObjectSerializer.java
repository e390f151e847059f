/*
 * Serializes a value that has no elements: serialize writes an empty structure, and deserialize
 * reads one and returns Unit.INSTANCE. The descriptor comes from a lazy holder and is built on
 * first use.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class ObjectSerializer implements ResponseConverter
{
    public final LazyHolder descriptor;
    
    public ObjectSerializer() {
        this.descriptor = CommonUtils.lazy(new OptimizerCallback(this, 18));
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }
    
    @Override
    public final Object deserialize(final Decoder2 decoder2) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder2.beginStructure(descriptor);
        final int h = composite.decodeElementIndex(this.getDescriptor());
        // An index of -1 from decodeElementIndex means the structure is finished; any other index,
        // meaning an element is present, throws SerializationException with that index in the
        // message.
        if (h == -1) {
            composite.endStructure(descriptor);
            return Unit.INSTANCE;
        }
        throw new SerializationException(DatabaseProvider.joinNumber(h, "Unexpected index "));
    }
    
    @Override
    public final void serialize(final Encoder2 encoder2, final Object o) {
        // getClass() throws NullPointerException for a null value before anything is written.
        o.getClass();
        encoder2.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}
