/*
 * Finishing onboarding turns on auto sync in the view model's repository.
 */
package unnamed

import com.mirarel.nextory.onboarding.OnBoardingViewModel

class OnBoardingFinisher(private val viewModel: OnBoardingViewModel) {
    suspend fun finish() {
        viewModel.repository.setAutoSync(true)
    }
}
