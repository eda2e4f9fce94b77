/*
 * Wraps the deletion of one page-key entity in a suspend lambda to run later.
 */
package unnamed

import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity

internal fun LibraryPageKeyDaoHolder.deleteAction(
    pageKeyEntity: LibraryListProductPageKeyEntity,
): suspend () -> Unit = {
    delete(pageKeyEntity)
}
