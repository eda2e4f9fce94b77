/*
 * Runnable with two modes chosen by constructor: the single-argument constructor gives kind 0 and
 * the one taking a ConstructorMarker gives kind 1. Both modes first check target for null. Kind 1
 * then makes sixteen FeatureGate.dispatchFeature calls in a fixed order, each pairing a numbered
 * FeatureAction with a FeatureKey.
 */
package unnamed;

public final class EventFilterRegistrar implements Runnable {
    public final int kind;
    public final EventsOwner target;

    public EventFilterRegistrar(EventsOwner target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // getClass is called only for its side effect: a null target throws
                // NullPointerException here, and the returned class is discarded.
                this.target.getClass();
                return;
            default:
                this.target.getClass();
                // The action numbers do not run in key order, so keep each number on the line with
                // its key when editing; each call passes that pairing.
                FeatureGate.dispatchFeature(new FeatureAction(3), FeatureKey.AAM);
                FeatureGate.dispatchFeature(new FeatureAction(16), FeatureKey.RestrictiveDataFiltering);
                FeatureGate.dispatchFeature(new FeatureAction(17), FeatureKey.PrivacyProtection);
                FeatureGate.dispatchFeature(new FeatureAction(18), FeatureKey.EventDeactivation);
                FeatureGate.dispatchFeature(new FeatureAction(4), FeatureKey.BannedParamFiltering);
                FeatureGate.dispatchFeature(new FeatureAction(5), FeatureKey.IapLogging);
                FeatureGate.dispatchFeature(new FeatureAction(6), FeatureKey.StdParamEnforcement);
                FeatureGate.dispatchFeature(new FeatureAction(7), FeatureKey.ProtectedMode);
                FeatureGate.dispatchFeature(new FeatureAction(8), FeatureKey.MACARuleMatching);
                FeatureGate.dispatchFeature(new FeatureAction(9), FeatureKey.BlocklistEvents);
                FeatureGate.dispatchFeature(new FeatureAction(10), FeatureKey.FilterRedactedEvents);
                FeatureGate.dispatchFeature(new FeatureAction(11), FeatureKey.FilterSensitiveParams);
                FeatureGate.dispatchFeature(new FeatureAction(12), FeatureKey.CloudBridge);
                FeatureGate.dispatchFeature(new FeatureAction(13), FeatureKey.GPSARATriggers);
                FeatureGate.dispatchFeature(new FeatureAction(14), FeatureKey.GPSPACAProcessing);
                FeatureGate.dispatchFeature(new FeatureAction(15), FeatureKey.GPSTopicsObservation);
                return;
        }
    }

    /**
     * The marker argument only tells this overload apart from the single-argument constructor.
     */
    public EventFilterRegistrar(EventsOwner target, ConstructorMarker constructorMarker) {
        this.kind = 1;
        this.target = target;
    }
}
