package unnamed

/**
 * Events of the notification-permission request screen, handled by
 * RequestNotificationPermissionViewModel.onEvent.
 */
sealed interface PermissionUiEvent

/** The screen asks for the permission; with [permissionRequestCount] set the prompt is skipped. */
data class PermissionRequestEvent(
    val isRationaleEnabled: Boolean,
    val permissionRequestCount: Boolean,
) : PermissionUiEvent

/** The user opened the app's settings from the screen. */
data object PermissionSettingsEvent : PermissionUiEvent

/** The rationale was dismissed; [isLoading] is the flag the view model finishes with. */
data class RationaleDismissEvent(val isLoading: Boolean) : PermissionUiEvent

/** The system permission dialog answered. */
data class PermissionResultEvent(val isGranted: Boolean) : PermissionUiEvent
