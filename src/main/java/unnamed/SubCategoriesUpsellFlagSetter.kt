/*
 * Sets the KidsModeUpsellBanner onboarding flag to true through the view model's flow repository.
 */
package unnamed

import com.mirarel.nextory.models.onboarding.OnboardingFlags
import com.mirarel.nextory.subcategories.SubCategoriesViewModel

suspend fun SubCategoriesViewModel.setKidsModeUpsellBannerFlag() {
    flowRepository.setFlag(OnboardingFlags.Feature.KidsModeUpsellBanner, true)
}
