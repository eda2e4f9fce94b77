/*
 * Launches OnBoardingInitializer2(viewModel).run() in viewModelScope, so run() returns at once and
 * the work stops when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.launch

class OnBoardingLaunchJob(private val viewModel: OnBoardingViewModel) {
    fun run()
    {
        viewModel.viewModelScope.launch {
            OnBoardingInitializer2(viewModel).run()
        }
    }
}
