/*
 * Holds one shared registry, created when the class loads from freshly constructed default
 * options.
 */
package unnamed;

public final class ProtoRegistryHolder {
    public static final ProtoRegistryHolder INSTANCE =
            new ProtoRegistryHolder();
    public final ProtoRegistry registry;

    public ProtoRegistryHolder() {
        RegistryOptions options = new RegistryOptions();
        this.registry = new ProtoRegistry(options);
    }
}
