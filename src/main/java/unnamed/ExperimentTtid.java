/*
 * Supplies the Preconditions2 base with a fixed experiment name and a config key, through one
 * lazily created shared instance.
 */
package unnamed;

public final class ExperimentTtid extends Preconditions2 {
    public static ExperimentTtid instance;

    public static synchronized ExperimentTtid getInstance() {
        ExperimentTtid experimentTTID;
        synchronized (ExperimentTtid.class) {
            // The first call creates the instance under the class lock; later calls return that
            // same object.
            if (instance == null) {
                instance = new ExperimentTtid();
            }
            experimentTTID = instance;
        }
        return experimentTTID;
    }

    @Override // unnamed.Preconditions2
    public final String getExperimentName() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override // unnamed.Preconditions2
    public final String getConfigKey() {
        return "experiment_app_start_ttid";
    }
}
