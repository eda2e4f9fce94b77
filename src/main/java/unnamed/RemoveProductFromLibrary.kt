/*
 * Removes a product from one of a profile's library lists. The local bookmark is deleted and a
 * flagged product is stored first; then a sync is enqueued and the list removal is requested. If
 * that removal yields no value, the original product and its saved list position are restored, and
 * FailedToRemoveProductFromListException is thrown inside runSuspendCatching.
 */
package unnamed

import com.mirarel.nextory.models.library.FailedToRemoveProductFromListException
import com.mirarel.nextory.models.library.LibraryListType

class RemoveProductFromLibrary(
    private val libraryListManager: LibraryListManager,
) {
    suspend operator fun invoke(
        profileId: Int,
        bookmark: Bookmark,
        product: ProfileProduct,
    ) =
        runSuspendCatching {
            val listDao = libraryListManager.libraryListDao
            val bookId = bookmark.bookId
            // Read before the bookmark is deleted so the rollback below can put the product back
            // where it was; if this is null, no position is restored.
            val bookPosition = listDao.libraryDao.getProductPositionInLibraryList(bookId, profileId)
            listDao.deleteBookmark(profileId, bookId)
            var pendingLocalChange = false
            if (bookmark.listName == LibraryListType.CUSTOM ||
                bookmark.listName == LibraryListType.WANT_TO_READ
            ) {
                // Only custom and want-to-read lists check for pending changes. A failed fetch
                // gives an empty list rather than aborting.
                val serverLists = listDao.fetchLibraryLists(profileId).getOrNull()?.map { it.bookId }
                    .orEmpty()
                // The check is handed one REMOVE action for this book, and its answer becomes the
                // pending flag stored on the product.
                pendingLocalChange = libraryListManager.hasPendingListChanges(
                    profileId = profileId,
                    currentList = serverLists,
                    listActions =
                        listOf(
                            ListAction(
                                profileId = profileId,
                                bookId = bookId,
                                listActionStatus = ListActionStatus.REMOVE,
                            ),
                        ),
                )
            }
            val updatedProduct =
                libraryListManager.withListTypeFlag(
                    product = product,
                    listType = bookmark.listName,
                    hasPendingChange = pendingLocalChange,
                )
            libraryListManager.upsertProfileProduct(profileId, updatedProduct)

            if (bookmark.listName == LibraryListType.ONGOING) {
                libraryListManager.confirmProfileId(
                    profileId,
                )
            }
            // Enqueued before the removal result is known, so a sync is queued even when the
            // removal then fails.
            libraryListManager.syncScheduler.enqueueSync()
            val removeResult = listDao.removeProductFromList(profileId, bookId)
            // Only a result carrying a non-null value counts as success; a null value takes the
            // rollback path.
            if (removeResult.getOrNull() != null) {
                return@runSuspendCatching success(ProductRemoved)
            }
            // Removal failed: restore the local state before reporting the error
            libraryListManager.upsertProfileProduct(profileId, product)
            bookPosition?.let { position ->
                listDao.restoreProductPosition(
                    profileId,
                    position,
                    bookId,
                )
            }
            // The cause is whatever exception the removal result held, which may be null.
            throw FailedToRemoveProductFromListException(cause = removeResult.exceptionOrNull())
        }
}
