/*
 * Defines two boolean measurement flags for experiment reporting, both built once at class load by
 * the shared FlagSource factory with true as the second argument.
 */
package unnamed;

public final class ExperimentFlags {
    public static final BooleanFlag passthroughExperimentFlag;
    public static final BooleanFlag phenotypeExperimentFlag;

    static {
        FlagFactory factory = FlagSource.factory;
        passthroughExperimentFlag = factory.flag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeExperimentFlag = factory.flag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
