/*
 * Names one configuration flag by returning a fixed class name and a fixed key; INSTANCE is a
 * static slot for a shared instance.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends Preconditions2
{
    public static FragmentSamplingRateFlag INSTANCE;
    
    @Override
    public final String getFlagClassName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }
    
    @Override
    public final String getFlagKey() {
        return "fragment_sampling_percentage";
    }
}
