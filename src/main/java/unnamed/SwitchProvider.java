/*
 * Builds an object from factory.b on each get(), with type choosing the kind. 0 wraps a
 * SourceStore in a StoreRepository, 1 passes a ModuleInput to ProvidesModule.provide, and anything
 * else wraps a Context in ContextResources.
 */
package unnamed;

import android.content.Context;

public final class SwitchProvider implements ny0 {
    public final int type;
    public final ht2 factory;

    public SwitchProvider(ht2 factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        int type = this.type;
        ht2 factory = this.factory;
        switch (type) {
            case 0: {
                SourceStore store = (SourceStore) factory.b;
                return new StoreRepository(store);
            }
            case 1: {
                ModuleInput input = (ModuleInput) factory.b;
                // Throws a NullPointerException before provide runs if the input is null.
                input.getClass();
                return ProvidesModule.provide(input);
            }
            default: {
                Context context = (Context) factory.b;
                return new ContextResources(context);
            }
        }
    }
}
