/*
 * Single-method interface for types that expose a CoroutineContext.
 */
package unnamed;

public interface ContextScoped {
    CoroutineContext getCoroutineContext();
}
