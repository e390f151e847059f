/*
 * Singleton serializer for double values that reads and writes through the decoder's and encoder's
 * double primitives and reports a primitive DOUBLE descriptor.
 */
package unnamed;

public final class DoubleSerializer implements ResponseConverter {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override // unnamed.ResponseConverter
    public final Object deserialize(Decoder2 decoder) {
        return decoder.decodeDouble();
    }

    @Override // unnamed.ResponseConverter
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.ResponseConverter
    public final void serialize(Encoder2 encoder, Object obj) {
        // Any Number is accepted and widened with doubleValue, so an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
