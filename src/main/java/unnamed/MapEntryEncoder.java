/*
 * Implements w42 with a behaviour chosen by an integer at construction. encode casts the value and
 * target to match that choice, so kind 1 needs a Map.Entry and an x42.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

// Kind 1 writes a map entry as key and value fields; other kinds report a missing encoder
public final class MapEntryEncoder implements w42 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    public MapEntryEncoder(int i){
        kind=i;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (kind) {
            case 0:
                // A null value throws NullPointerException here before any EncodingException is
                // built.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                x42 context = (x42) target;
                // The key is written before the value.
                context.a(sd2.g, entry.getKey());
                context.a(sd2.h, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
