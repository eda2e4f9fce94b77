/*
 * Ends the permission flow when the permission is already granted and skipRequest is false, and
 * otherwise sends an ask event that carries showRationale to the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.notifications.RequestNotificationPermissionViewModel
import kotlinx.coroutines.launch

@Composable
internal fun RequestNotificationPermissionEffect(
    skipRequest: Boolean,
    viewModel: RequestNotificationPermissionViewModel,
    showRationale: Boolean
) {
    // The Unit key runs this once per entry into composition, not again on recomposition or on new
    // arguments.
    LaunchedEffect(Unit) {
        // Without the skip flag, an already granted permission ends the flow here
        if (!skipRequest && viewModel.permissionChecker.isPermissionGranted()) {
            viewModel.setLoading(false)
            return@LaunchedEffect
        }

        val event = EventRequestAskPermission(showRationale)
        // The send runs in viewModelScope, so it is not cancelled if this composable leaves
        // composition.
        viewModel.viewModelScope.launch {
            viewModel.channel.send(event)
        }
    }
}
