/*
 * Deletes the given library list page key through the repository's deletePageKey.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListPageKeyEntity

suspend fun PageKeyRepository.deletePageKeyEntity(value: LibraryListPageKeyEntity) {
    deletePageKey(value)
}
