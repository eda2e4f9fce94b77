/*
 * Serializable navigation route carrying a search query, empty by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchRoute(
    val query: String = ""
)
