package unnamed

import com.mirarel.nextory.models.onboarding.OnboardingFlags
import java.util.concurrent.CancellationException

/** Sets a single onboarding feature flag through the component, as a [Result]. */
internal suspend fun setOnboardingFeature(
    settings: FeatureFlagStore,
    feature: OnboardingFlags.Feature,
    enabled: Boolean,
): Result<Unit> = try {
    settings.activityComponent.setFeature(feature, enabled)
    Result.success(Unit)
} catch (cause: CancellationException) {
    throw cause
} catch (cause: Throwable) {
    Result.failure(cause)
}
