package unnamed

import kotlinx.serialization.Serializable

/** Route of the notification-permission rationale sheet (NavigationExtensions registers it). */
@Serializable
data class RationaleRoute(val isShareWalkthrough: Boolean, val skipPermissionCheck: Boolean)

/** State of the rationale sheet (NotificationPermissionRationale reads both fields). */
data class RationaleUiState(val showSystemSettings: Boolean, val requestState: StateVariant)

/** Whether the sheet only shows (RationaleInitialArgs) or also asks for the permission. */
interface StateVariant

data object RationaleInitialArgs : StateVariant
