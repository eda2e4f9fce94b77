/*
 * Loads profiles in the view model's scope without waiting, then suspends here collecting its
 * events through a collector given both handlers.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch

internal suspend fun ProfilesCollector(viewModel: ProfilesViewModel, onEvent: ClickHandler2, onBack: NavigateBackAction) {
    viewModel.viewModelScope.launch {
        viewModel.onLoadProfiles()
    }
    viewModel.events.collect(SwitchingFlowCollector2(11, onEvent, onBack))
}
