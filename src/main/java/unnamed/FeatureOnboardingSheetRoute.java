/*
 * Holds an onboarding feature constant and a screen name as an immutable value for
 * kotlinx.serialization. The mask constructor rejects input that lacks either field, the lazy
 * child-serializer table supplies the enum serializer, and equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mirarel.nextory.models.onboarding.OnboardingFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class FeatureOnboardingSheetRoute {
    public static final FeatureOnboardingSheetRouteCompanion Companion = new FeatureOnboardingSheetRouteCompanion();
    /**
     * There is one slot per property in declaration order. The feature enum's serializer is built
     * on first use, and screenName's slot is null.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.mirarel.nextory.models.onboarding.OnboardingFlags.Feature", OnboardingFlags.Feature.values())), null};
    public final OnboardingFlags.Feature feature;
    public final String screenName;

    public FeatureOnboardingSheetRoute(int i, OnboardingFlags.Feature feature, String screenName) {
        // Bits 0 and 1 of the mask mark feature and screenName as read, and both are required. For
        // example, a mask of 1 gives 1 & 3 = 1, which is not 3, so a missing-field exception is
        // thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, FeatureOnboardingSheetRouteSerializer.INSTANCE.getDescriptor());
            // This line ends the branch for the compiler after the throwing helper.
            throw null;
        }
        this.feature = feature;
        this.screenName = screenName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureOnboardingSheetRoute)) {
            return false;
        }
        FeatureOnboardingSheetRoute featureOnboardingSheetRoute = (FeatureOnboardingSheetRoute) obj;
        return this.feature == featureOnboardingSheetRoute.feature && Intrinsics.areEqual(this.screenName, featureOnboardingSheetRoute.screenName);
    }

    @Override
    public final int hashCode() {
        return this.screenName.hashCode() + (this.feature.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeatureOnboardingSheetRoute(feature=" + this.feature + ", screenName=" + this.screenName + ")";
    }
}
