/*
 * Encodes an item by reading its content string and writing it to the output writer under one
 * field descriptor named content. Both arguments are cast, so arguments of other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements w42 {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final fz0 contentDescriptor = fz0.a("content");

    @Override
    public final void a(Object value, Object out) throws IOException {
        final EncodableItem item = (EncodableItem) value;
        final ValueWriter writer = (ValueWriter) out;
        final String content = ((ItemContent) item).content;

        writer.writeObject(contentDescriptor, content);
    }
}
