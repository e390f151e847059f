/*
 * Subclass of CountdownTimer that adds only null checks. Each of the three constructor arguments
 * is rejected with NullPointerException before the superclass constructor receives it.
 */
package unnamed;

import java.util.Objects;

public final class ConfigurableDelegate extends CountdownTimer {
    public ConfigurableDelegate(ScopeOwner scopeOwnerInPlace, StateBinder delegateBinder, StateBinder delegateFactory) {
        super(
                Objects.requireNonNull(scopeOwnerInPlace),
                Objects.requireNonNull(delegateBinder),
                Objects.requireNonNull(delegateFactory)
        );
    }
}
