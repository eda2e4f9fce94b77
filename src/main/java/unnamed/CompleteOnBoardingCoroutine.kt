/*
 * Loads the onboarding view model's data, then calls the done action once loading returns.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

class CompleteOnBoardingCoroutine(
    private val viewModel: OnBoardingViewModel,
    private val onDone: NavigateBackAction,
) {
    suspend operator fun invoke() {
        viewModel.loadData()
        onDone()
    }
}
