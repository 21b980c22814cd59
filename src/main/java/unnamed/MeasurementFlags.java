/*
 * Two boolean feature flags, both defaulting to true, created once from the shared FlagSources
 * factory when the class loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FeatureFlag STORE_NULL_SAFELIST;
    public static final FeatureFlag STORE_SAFELIST;

    static {
        final FlagFactory factory = FlagSources.factory;
        STORE_NULL_SAFELIST = factory.create("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = factory.create("measurement.service.store_safelist", true);
    }
}
