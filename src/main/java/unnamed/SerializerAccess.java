/*
 * Hands out TimeSerializer.INSTANCE as the ResponseConverter for callers that need a serializer.
 */
package unnamed;

public final class SerializerAccess {
   public final ResponseConverter serializer() {
      return TimeSerializer.INSTANCE;
   }
}
