package unnamed

import kotlinx.serialization.Serializable

/** Route of the series list: the series of an author (by name) or of a facet, for one book format. */
@Serializable
data class SeriesListRoute(
    val bookFormat: String? = null,
    val author: String? = null,
    val authorId: Int? = null,
    val facetType: String? = null,
)
