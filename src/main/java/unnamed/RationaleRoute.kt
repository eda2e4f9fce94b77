package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import kotlinx.serialization.Serializable

/** Route of the notification-permission rationale sheet (NavigationExtensions registers it). */
@Serializable
data class RationaleRoute(val isShareWalkthrough: Boolean, val skipPermissionCheck: Boolean)

/** State of the rationale sheet (NotificationPermissionRationale reads both fields). */
data class RationaleUiState(val showSystemSettings: Boolean, val requestState: StateVariant)

/** Whether the sheet only shows (RationaleInitialArgs) or also asks for the permission. */
interface StateVariant

data object RationaleInitialArgs : StateVariant

/** The rationale sheet at RationaleRoute (the first commit's notificationPermissionRationaleSheet); [onDone] gets its closing effect. */
fun NavGraphBuilder.notificationPermissionRationaleSheet(windowSizeClass: WindowSizeClass, onDone: (Any?) -> Unit) =
    bottomSheet<RationaleRoute> { NotificationPermissionRationaleKt.NotificationPermissionRationaleBottomSheet(windowSizeClass, onDone, hiltViewModel(), currentComposer, 0) }
