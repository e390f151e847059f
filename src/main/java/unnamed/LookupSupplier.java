/*
 * Supplies an Optional reporting whether resolver.find locates key among candidates under an
 * ExitInfoPredicate built with 4.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;
import java.util.function.Supplier;

public final class LookupSupplier implements Supplier {

    public final LookupResolver resolver;
    public final String key;
    public final List candidates;

    public LookupSupplier(LookupResolver resolver, String key, List candidates) {
        this.resolver = resolver;
        this.key = key;
        this.candidates = candidates;
    }

    @Override
    public final Object get() {

        ExitInfoPredicate predicate = new ExitInfoPredicate(4);

        Object value = resolver.find(key, candidates, predicate);

        // Only presence matters: a hit yields Optional.of(7) rather than the found value, and a
        // null result yields an empty Optional.
        if (value != null) {
            return Optional.of(7);
        }

        return Optional.empty();
    }
}
