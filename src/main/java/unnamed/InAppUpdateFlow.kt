/*
 * Starts an immediate in-app update for the activity by calling the view model's install state
 * with an ImmediateUpdateKey, on that state's own dispatcher.
 */
package unnamed

import android.app.Activity
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.withContext

class InAppUpdateFlow(
    private val viewModel: InAppUpdateViewModel,
    private val activity: Activity
) {
    suspend fun run() {
        val updateKey = ImmediateUpdateKey(activity)
        val installState = viewModel.installState
        withContext(installState.dispatcher) {
            installState(updateKey)
        }
    }
}
