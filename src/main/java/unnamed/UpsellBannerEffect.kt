/*
 * Sets the kids mode upsell banner feature flag to true in the view model's preferences.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.models.onboarding.OnboardingFlags

suspend fun UpsellBannerEffect(
    viewModel: HomeCardViewModel
){
    viewModel.preferences.setFeatureFlag((OnboardingFlags.Feature.KidsModeUpsellBanner), true)
}
