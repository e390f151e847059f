/*
 * Plays roles picked by a case number. As a ThemedResourceOpener it loads Drawables by resource id
 * through FontCallback. As a factory it builds adapters and a Component of scoped providers from
 * the held Context. multipleVariablesCase only matters in createTransformer. buildComponent needs
 * context to be set before it is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableResourceLoader implements Backend, ThemedResourceOpener {

    public final int multipleVariablesCase;
    public Context context;

    public DrawableResourceLoader(Context context, int multipleVariablesCase) {
        this.multipleVariablesCase = multipleVariablesCase;
        this.context = context;
    }

    @Override
    public Class getResourceType() {
        return Drawable.class;
    }

    @Override
    public void write(Object t) {
        Drawable drawable = (Drawable) t;
    }

    @Override
    public Object loadResource(int value, Resources.Theme theme, Resources resources) {
        Context context = this.context;
        // The same context is passed in both of the first two argument positions.
        return FontCallback.loadDrawable(context, context, value, theme);
    }

    /**
     * Throws IllegalStateException when context is null, for example after the no-arg constructor.
     * Otherwise it builds every provider before any factory that takes it, and wraps shared ones
     * with ScopedProviders.of.
     */
    public Component buildComponent() {
        Context context = this.context;
        if (context != null) {
            Component component = new Component();
            Provider22 moduleProvider = ScopedProviders.of(Module.INSTANCE);
            component.moduleProvider = moduleProvider;
            ContextProvider factory = new ContextProvider(context, 1);
            component.contextProvider = factory;
            // factory2 wraps the context provider factory itself with code 0, so the derived
            // provider draws on both.
            ContextProvider factory2 = new ContextProvider(factory, 0);
            Provider22 derivedProvider = ScopedProviders.of(new Factory2(factory, factory2, 0));
            component.derivedContextProvider = derivedProvider;
            ContextProvider contextProvider = component.contextProvider;
            component.contextSubProvider = new Provider3(contextProvider, 1);
            Provider3 subProvider = new Provider3(contextProvider, 0);
            Provider22 scopedProvider = ScopedProviders.of(subProvider);
            Provider22 combinedProvider = ScopedProviders.of(new Factory2(component.contextSubProvider, scopedProvider, 1));
            component.combinedProvider = combinedProvider;
            Factory3 factory3 = new Factory3(1);
            ContextProvider contextProvider2 = component.contextProvider;
            // shared by the three factories below
            Factory4 sharedFactory = new Factory4(contextProvider2, combinedProvider, factory3, 0);
            // The three inner factories all reuse moduleProvider, combinedProvider and
            // sharedFactory, which is why those are built first. The outer Factory4 with code 1 is
            // then scoped as the root.
            component.rootProvider = ScopedProviders.of(new Factory4(new Factory5(moduleProvider, derivedProvider,
                    sharedFactory, combinedProvider, combinedProvider),
                    new Factory6(contextProvider2, derivedProvider, combinedProvider, sharedFactory, moduleProvider, combinedProvider, combinedProvider),
                    new Factory7(moduleProvider, combinedProvider, sharedFactory, combinedProvider), 1));
            return component;
        } else {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }

    @Override
    public Adapter createTransformer(PremiumManager gson) {
        // Case 3 returns a Decoder bound to this loader. Every other case, including the no-arg
        // default of 2, returns a Loader with code 2.
        switch (multipleVariablesCase) {
            case 3:
                Decoder apiJsonAdapterFacImpl = new Decoder(context, this);
                return apiJsonAdapterFacImpl;
            default:
                return new Loader(context, 2);
        }
    }

    /**
     * Leaves context null, so buildComponent throws until context is assigned.
     */
    public DrawableResourceLoader() {
        this.multipleVariablesCase = 2;
    }
}
