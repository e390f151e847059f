/*
 * Hands out the shared DtoSerializer instance as the response converter.
 */
package unnamed;

public final class DtoCompanion {
    public final ResponseConverter serializer() {
        return DtoSerializer.INSTANCE;
    }
}
