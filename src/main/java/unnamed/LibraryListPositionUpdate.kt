/*
 * Chooses a list's position within a group, then upserts the mapped entity and updates the item.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.library.LibraryListDao
import com.mirarel.nextory.database.library.LibraryListEntity

private suspend inline fun LibraryListRepository.libraryListPositionUpdate(
    groupIndex: Long,
    data: LibraryList,
) {
    val dao = first as LibraryListDao
    var element = dao.getPositionBeforeCustomOrBrandSubscriptions(groupIndex)
    if (element != null) {
        // Lists at and after that position move up by one to free it for the new list.
        dao.incrementPositionStartingFromIndexIncluded(groupIndex, element)
    } else {
        // With no such slot the list is appended after the last index, e.g. last index 4 gives
        // position 5, and an empty group gives 0.
        element = dao.getLastListIndex(groupIndex)?.let { it + 1 } ?: 0
    }

    // Without a position, nothing is stored or updated.
    if (element == null) return

    val entity: LibraryListEntity = LibraryListMapper.toEntity(data, groupIndex, element)
    dao.upsert(entity)
    updateItem(data)
}
