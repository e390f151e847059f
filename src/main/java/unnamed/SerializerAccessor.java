/*
 * Returns SerializerHolder.INSTANCE as a ResponseConverter on every call.
 */
package unnamed;

public final class SerializerAccessor {
    public final ResponseConverter serializer() {
        return SerializerHolder.INSTANCE;
    }
}
