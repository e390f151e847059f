/*
 * Declares the per-message operations of a protobuf schema: serializing to a writer, merging,
 * sizing, freezing, checking initialization, parsing from a reader with an extension registry, and
 * handling unknown fields.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    void writeTo(Object message, AppSettingsWrapper writer) throws IOException;

    void mergeInto(Object target, Object source);

    int getSerializedSize(androidx.datastore.preferences.protobuf.e message);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    boolean unknownFieldsEqual(androidx.datastore.preferences.protobuf.e first, androidx.datastore.preferences.protobuf.e second);

    void mergeFrom(Object message, androidx.datastore.preferences.protobuf.d reader, ExtensionRegistry extensionRegistry) throws IOException;

    int hashUnknownFields(androidx.datastore.preferences.protobuf.e message);

    androidx.datastore.preferences.protobuf.e newUnknownFields();
}
