package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the series screen: the series id, its title and the group type it was opened from.
 */
@Serializable
data class SeriesRoute(
    val id: Int,
    val title: String,
    val type: String?
)
