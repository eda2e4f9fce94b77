package unnamed

import kotlinx.serialization.Serializable

/** Opens the create/edit list sheet for a list (empty values create a new one). */
@Serializable
data class ListRoute(
    val listName: String,
    val isPublic: Boolean,
    val listDescription: String,
    val listId: String,
)
