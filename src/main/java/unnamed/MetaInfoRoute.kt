package unnamed

import kotlinx.serialization.Serializable

/** Route of the meta info sheet: the id of the series or person whose list is shown, and its kind. */
@Serializable
data class MetaInfoRoute(val id: Int, val type: Type) {
    enum class Type { SERIES, AUTHOR, NARRATOR }
}
