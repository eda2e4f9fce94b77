package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the inbox screen. */
@Serializable
@SerialName("com.mirarel.nextory.profile.inbox.navigation.InboxRoute")
data object InboxRoute
