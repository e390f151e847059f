/*
 * Wraps the given preferences protobuf message in a ProtoMessageBuilder and adds no behaviour of
 * its own.
 */
package unnamed;

public final class PreferencesMigrationSerializer extends ProtoMessageBuilder {

    public PreferencesMigrationSerializer(androidx.datastore.preferences.protobuf.e message) {
        super(message);
    }
}
