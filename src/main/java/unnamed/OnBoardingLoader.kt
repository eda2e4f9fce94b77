package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

internal class OnBoardingLoader(
    private val viewModel: OnBoardingViewModel,
) {
    // Calls repository.getAllProfiles() and returns its result.
    suspend fun load(): Any? = viewModel.repository.refreshActiveProfile()
}
