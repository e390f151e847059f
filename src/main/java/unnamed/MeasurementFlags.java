/*
 * Registers two named boolean settings through the shared vv3.c factory, each defaulting to true,
 * once when the class loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final yo4 storeNullSafelistFlag;
    public static final yo4 storeSafelistFlag;

    static {
        cc3 factory = vv3.c;
        storeNullSafelistFlag = factory.m("measurement.service.store_null_safelist", true);
        storeSafelistFlag = factory.m("measurement.service.store_safelist", true);
    }
}
