package unnamed

/** What the notification permission rationale sheet reports to its view model (ScopeProvider2 7 -> onUserEvent). */
sealed interface NotificationRationaleEvent {
    /** The sheet's turn-on button: ask the system for the permission. */
    data object RequestPermission : NotificationRationaleEvent

    /** The user went to the system settings instead. */
    data object OpenedSettings : NotificationRationaleEvent

    /** The system dialog was declined. */
    data object Declined : NotificationRationaleEvent
}
