/*
 * Builds a static provider list when the class loads, from one BuiltInProvider wrapped in iterator
 * and sequence adapters; a failure while creating it becomes a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new BuiltInProvider()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        providers = Sequences.toList(new SequenceWrapper(new IteratorSequence(iterator, 2)));
    }

}
