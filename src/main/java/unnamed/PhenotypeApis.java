/*
 * Builds the shared Phenotype.API descriptor once, when the class is first initialised.
 */
package unnamed;

public abstract class PhenotypeApis {
    public static final Clock API;

    static {
        AppHelpers helpers = new AppHelpers();
        ConfigLimit limit = new ConfigLimit(8);
        API = new Clock("Phenotype.API", limit, helpers);
    }
}
