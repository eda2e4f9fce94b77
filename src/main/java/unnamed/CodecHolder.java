/*
 * Creates two state adapters and two state codecs once, when the class loads. Each wraps its own
 * function instance built with a distinct numeric argument. FeatureFlags.enabled, read at that
 * moment, picks ConnectivityService or ObjectHolder as the wrapper.
 */
package unnamed;

public abstract class CodecHolder {
    public static final StateAdapter primaryAdapter;
    public static final StateAdapter secondaryAdapter;
    public static final StateCodec primaryCodec;
    public static final StateCodec secondaryCodec;

    static {
        // The flag is read only in this initializer, so changing it later does not swap these
        // instances.
        DispatchLambda5 dispatchLambda5 = new DispatchLambda5(18);
        primaryAdapter = FeatureFlags.enabled ? new ConnectivityService(dispatchLambda5) : new ObjectHolder(dispatchLambda5);
        DispatchLambda5 secondDispatchLambda = new DispatchLambda5(19);
        secondaryAdapter = FeatureFlags.enabled ? new ConnectivityService(secondDispatchLambda) : new ObjectHolder(secondDispatchLambda);
        BooleanStateSaveFn booleanStateSaveFn = new BooleanStateSaveFn(8);
        primaryCodec = FeatureFlags.enabled ? new ConnectivityService(booleanStateSaveFn) : new ObjectHolder(booleanStateSaveFn);
        BooleanStateSaveFn secondSaveFn = new BooleanStateSaveFn(9);
        secondaryCodec = FeatureFlags.enabled ? new ConnectivityService(secondSaveFn) : new ObjectHolder(secondSaveFn);
    }
}
