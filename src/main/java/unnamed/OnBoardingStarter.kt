/*
 * Starts onboarding initialization in the view model's scope, so that work is cancelled when the
 * view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.launch

internal class OnBoardingStarter(private val viewModel: OnBoardingViewModel) {

    fun invoke() {

        viewModel.viewModelScope.launch  {
            OnBoardingInitializer2(viewModel).invoke(this)

        }

    }

}
