package unnamed;

import kotlinx.serialization.KSerializer;

public final class FeatureOnboardingSheetRouteCompanion {
    /**
     * Always returns the single FeatureOnboardingSheetRouteSerializer instance.
     */
    public final KSerializer serializer() {
        return FeatureOnboardingSheetRouteSerializer.INSTANCE;
    }
}
