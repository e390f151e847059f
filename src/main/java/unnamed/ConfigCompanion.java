/*
 * Returns the single shared ConfigSerializer.INSTANCE as the serializer on every call.
 */
package unnamed;

public final class ConfigCompanion {
    public final jm1 serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
