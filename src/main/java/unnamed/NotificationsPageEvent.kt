package unnamed

/** Events of the onboarding notifications page (NotificationsPageViewModel.onEvent). */
interface NotificationsPageEvent {
    /** The master switch was flipped. */
    data object Toggle : NotificationsPageEvent
}

data object BackClicked : NotificationsPageEvent

data object ContinueClicked : NotificationsPageEvent

data object SkipClicked : NotificationsPageEvent

data object ResumeScreen : NotificationsPageEvent

data object LoadNotificationSettings : NotificationsPageEvent

data object GrantPermissionClicked : NotificationsPageEvent

/** A notification tag was switched on or off; fromUser tells a user change from a programmatic one. */
data class TagEnableChanged(val tag: String, val enabled: Boolean, val fromUser: Boolean) : NotificationsPageEvent
