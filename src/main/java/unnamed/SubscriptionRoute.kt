package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the subscription screen. */
@Serializable
@SerialName("com.mirarel.nextory.profile.subscription.navigation.SubscriptionRoute")
data object SubscriptionRoute
