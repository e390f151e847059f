/*
 * Serializes and deserializes TimeValue for kotlinx.serialization as a structure of three long
 * elements: "ms", "us" and "seconds". The class is a singleton, and the static initializer builds
 * INSTANCE and the descriptor together. deserialize reads elements in whatever order the decoder
 * gives them and records which ones appeared in a bitmask passed to TimeValue. serialize always
 * writes "ms" and skips the other two when they equal the values derived from it, unless the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class TimeSerializer implements NodeGroup {

    public static final TimeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimeSerializer serializer = new TimeSerializer();
        INSTANCE = serializer;
        PluginSerialDescriptor descriptor2 = new PluginSerialDescriptor("com.google.firebase.sessions.Time", serializer, 3);

        // Only "ms" is required; "us" and "seconds" are optional elements.
        descriptor2.addElement("ms", false);
        descriptor2.addElement("us", true);
        descriptor2.addElement("seconds", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        // Bit 1 marks ms, bit 2 us and bit 4 seconds; input with only ms and seconds gives 5, and
        // elements never read stay 0.
        int seen = 0;
        long ms = 0L;
        long us = 0L;
        long seconds = 0L;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(d);
            // An index of -1 from decodeElementIndex ends the loop, and any index other than 0, 1
            // or 2 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        seconds = composite.decodeLongElement(d, 2);
                        seen |= 4;
                    } else {
                        us = composite.decodeLongElement(d, 1);
                        seen |= 2;
                    }
                } else {
                    ms = composite.decodeLongElement(d, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(d);
        return new TimeValue(seen, ms, us, seconds);
    }

    @Override
    public final ResponseConverter[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new ResponseConverter[]{longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        TimeValue value = (TimeValue) obj;

        SerialDescriptor d = descriptor;
        Encoder2 composite = encoder.beginStructure(d);

        long ms = value.ms;
        composite.encodeLongElement(d, 0, ms);
        long us = value.us;
        // Optional elements are written only when they differ from the value derived from "ms".
        if (composite.shouldEncodeElementDefault(d) || us != 1000 * ms) {
            composite.encodeLongElement(d, 1, us);
        }
        long seconds = value.seconds;
        if (composite.shouldEncodeElementDefault(d) || seconds != ms / 1000) {
            composite.encodeLongElement(d, 2, seconds);
        }
        composite.endStructure(d);
    }
}
