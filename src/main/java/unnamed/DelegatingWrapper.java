/*
 * Wraps a Wrapped value, adding nothing to what WrapperBase does.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {
    public DelegatingWrapper(Wrapped wrapped) {
        super(wrapped);
    }
}
