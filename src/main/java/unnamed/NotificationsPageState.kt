package unnamed

import kotlinx.coroutines.flow.Flow

/** The onboarding notifications page: the notification settings (topics) of the profile, as they load. */
data class NotificationsPageState(val items: Flow<Any?>)
