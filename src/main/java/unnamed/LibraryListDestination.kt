package unnamed

import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of a library list screen (LibraryProductsViewModel reads it with toRoute). */
@Serializable
@SerialName("com.mirarel.nextory.library.libraryproducts.navigation.LibraryProductsListRoute")
data class LibraryListDestination(
    val listId: String,
    val listType: LibraryListType,
    val screenName: String,
)
