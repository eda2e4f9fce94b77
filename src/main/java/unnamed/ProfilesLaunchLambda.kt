/*
 * Launches profile coroutines in the view model's scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.launch

class ProfilesLaunchLambda(
    private val forceRefresh: Boolean?,
    private val viewModel: ProfilesViewModel,
    private val onDone: () -> Unit
) {
    operator fun invoke() {
        // Only true forces selection, and onDone runs at once rather than after the launched
        // selection finishes.
        if (forceRefresh == true) {
            viewModel.viewModelScope.launch {
                ProfileSelectionCoroutine(viewModel)(this)
            }
            onDone.invoke()
        }
        // Reached for every forceRefresh value, including null.
        viewModel.viewModelScope.launch {
            ProfilesRefreshTask(viewModel)
        }
    }
}
