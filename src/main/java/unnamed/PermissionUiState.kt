package unnamed

/** State of the notification-permission request (RequestNotificationPermissionViewModel). */
data class PermissionUiState(val permissionState: PermissionState)

/** Nothing to show yet (InitialPermissionState), or the system permission dialog is up. */
sealed interface PermissionState

data object InitialPermissionState : PermissionState

class ShowSystemDialogState : PermissionState

/** Asks the screen to request the permission, showing the rationale first when it is enabled. */
data class RequestNotificationPermissionEffect(val isRationaleEnabled: Boolean, val checkPermission: Boolean) : SerializationMarker
