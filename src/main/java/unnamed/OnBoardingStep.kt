/*
 * Asks the onboarding repository to remove profiles of the given type.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

suspend fun OnBoardingStep(
    onBoardingViewModel: OnBoardingViewModel,
    profile: Int
) {
    onBoardingViewModel.repository.removeProfilesOfType(profile)
}
