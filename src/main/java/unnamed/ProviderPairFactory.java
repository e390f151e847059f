/*
 * Builds a new object on every get() from the values of two providers, with type choosing the
 * result: 0 yields a CombinedModule and anything else yields a PairedModule.
 */
package unnamed;

public final class ProviderPairFactory implements ny0 {
    public final int type;
    public final ud2 first;
    public final ud2 second;

    public ProviderPairFactory(ud2 first, ud2 second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int type = this.type;
        wd2 second = this.second;
        wd2 first = this.first;
        switch (type) {
            case 0: {
                // first is resolved before second in both branches, and each value is cast to the
                // type its branch expects.
                PrimaryModule primary = (PrimaryModule) first.get();
                SecondaryModule secondary = (SecondaryModule) second.get();
                return new CombinedModule(primary, secondary);
            }
            default: {
                ModuleSource source = (ModuleSource) first.get();
                ModuleSource otherSource = (ModuleSource) second.get();
                return new PairedModule(source, otherSource);
            }
        }
    }
}
