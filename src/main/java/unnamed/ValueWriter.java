/*
 * Writes typed values for described fields; each method returns a ValueWriter so calls can be
 * chained, and any of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public abstract interface ValueWriter {
    public abstract ValueWriter writeDouble(FieldDescriptor field, double value) throws IOException;

    public abstract ValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;

    public abstract ValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    public abstract ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    public abstract ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;
}
