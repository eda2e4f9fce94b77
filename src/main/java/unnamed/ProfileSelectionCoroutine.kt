/*
 * Handles the view model's current job: a pending selection selects its profile, and any other
 * non-null job throws.
 */
package unnamed

import com.mirarel.nextory.profile.ProfilesViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileSelectionCoroutine(
    private val viewModel: ProfilesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = viewModel.currentJob
        if (selection.isPending()) {
            viewModel.selectProfile(selection.profileId)
        } else if (selection != null) {
            throw NoWhenBranchMatchedException()
        }
        // Runs only when nothing was thrown, so a job that fails is kept.
        viewModel.currentJob = null
    }
}
