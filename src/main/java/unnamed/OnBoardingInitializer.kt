/*
 * Fetches the onboarding repository's default profile for the view model and returns the result.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

class OnBoardingInitializer(private val viewModel: OnBoardingViewModel) {

    suspend fun run() = viewModel.repository.getDefaultProfile()

}
