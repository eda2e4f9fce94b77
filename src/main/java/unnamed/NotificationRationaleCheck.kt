/*
 * Runs the permission check unless the route says to skip it, then builds a rationale state from
 * false and starts a job with it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.notifications.rationale.NotificationPermissionRationaleViewModel
import kotlinx.coroutines.launch

suspend fun NotificationRationaleCheck(viewModel: NotificationPermissionRationaleViewModel) {
    val skipPermissionCheck = viewModel.route.skipPermissionCheck
    if (!skipPermissionCheck) {
        viewModel.permissionChecker.check()
    }
    val state = PermissionRationaleState(false)
    val viewModelScope = viewModel.viewModelScope
    // The launched job is tied to the view model's scope, not the caller's, so it keeps running
    // after this function returns.
    viewModelScope.launch { ChannelSenderJob(viewModel, state) }
}
