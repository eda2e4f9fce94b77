package unnamed

import kotlinx.serialization.Serializable

/** Opens the create/edit list sheet (CreateEditListViewModel's names): the opening screen, close on error, the list's id (null creates a new one), its current name. */
@Serializable
data class ListRoute(
    val listName: String,
    val isPublic: Boolean,
    val listDescription: String?,
    val listId: String?,
)
