/*
 * Stores an updated library list over its saved row, keeping that row's profile id and position,
 * then refreshes it; lists with no saved row are skipped.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.library.LibraryListDao

suspend fun LibraryListSyncJob(repo: LibraryListRepository, item: LibraryList) {
    val listDao = repo.dao as LibraryListDao
    val current = listDao.getLibraryList(item.listId) ?: return

    val entity = LibraryMappers.toLibraryListEntity(
        item,
        current.libraryList.profileId,
        current.libraryList.position,
    )

    listDao.upsert(entity)
    repo.refreshLibraryList(item)
}
