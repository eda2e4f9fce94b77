package unnamed

import kotlinx.serialization.Serializable

/** Route of the profile bottom sheet; source tells which screen opened it. */
@Serializable
data class ProfileNavigationRoute(val source: Int)
