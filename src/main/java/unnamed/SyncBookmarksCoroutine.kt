/*
 * Reconciles stored bookmarks for one item and account with a server list. Local rows that are
 * already synced, or that exactly match a server entry, are deleted, and then every server entry
 * is inserted as a new row. Unsynced local bookmarks with no server match are kept.
 */
package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.bookmark.BookmarkEntity
import com.mirarel.nextory.network.bookmark.BookmarkResponse
import java.time.OffsetDateTime

suspend fun syncBookmarks(
    range: BookmarkQuery,
    bookmarkDao: BookmarkDao,
    remoteBookmarks: List<BookmarkResponse>,
) {
    val localEntities = bookmarkDao.getBookmarks(range.itemId, range.accountId)
    // Synced entries are always replaced; unsynced ones only when the server already has them
    val duplicates = mutableListOf<BookmarkEntity>()
    localEntities.forEach { localEntity ->
        if (localEntity.bookmarkId == null) {
            val alreadyExists = remoteBookmarks.any { remote ->
                remote.spineId == localEntity.spineId &&
                        (if (remote.path == "0") null else remote.path) == localEntity.path &&
                        remote.position == localEntity.position &&
                        remote.blurb == localEntity.blurb &&
                        remote.elapsedTimeInSpine == localEntity.elapsedTimeInSpine &&
                        OffsetDateTime.parse(remote.bookmarkedAt).toInstant() == localEntity.bookmarkedAt &&
                        remote.note == localEntity.note
            }
            if (!alreadyExists) return@forEach
        }
        duplicates += localEntity
    }
    bookmarkDao.deleteByIds(duplicates.map { it.id })

    // Each remote entry becomes a row tied to this query's item and account, and it keeps the
    // server id as bookmarkId.
    val entities = remoteBookmarks.map { response ->
        val now = OffsetDateTime.parse(response.bookmarkedAt).toInstant()
        val id = response.id
        val path = if (response.path == "0") null else response.path
        BookmarkEntity(
            id = 0,
            bookmarkId = id,
            itemId = range.itemId,
            accountId = range.accountId,
            spineId = response.spineId,
            path = path,
            position = response.position,
            blurb = response.blurb,
            elapsedTimeInSpine = response.elapsedTimeInSpine,
            bookmarkedAt = now,
            note = response.note,
        )
    }
    bookmarkDao.insertAll(entities)
}
