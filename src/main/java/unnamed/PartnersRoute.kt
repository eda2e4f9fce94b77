package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the partners login screen. */
@Serializable
@SerialName("com.mirarel.nextory.login.partners.navigation.PartnersRoute")
data object PartnersRoute
