/*
 * Stores and queries bookmarks per format and profile on top of BaseDao. updateOrInsert chooses
 * between insert and update inside one transaction and returns the row id either way.
 */
package com.mirarel.nextory.database.bookmark

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mirarel.nextory.database.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookmarkDao : BaseDao<BookmarkEntity>() {

    @Query("SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = :formatId and PROFILE_ID = :profileId")
    abstract fun getBookmarks(formatId: Long, profileId: Long): List<BookmarkEntity>

    @Query("SELECT * FROM BOOKMARK_ENTITY WHERE _ID = :bookmarkId")
    abstract suspend fun getBookmark(bookmarkId: Long): BookmarkEntity?

    @Query("DELETE FROM BOOKMARK_ENTITY")
    abstract suspend fun deleteAll()

    /**
     * Rows whose BOOKMARK_ID is null are kept, so only bookmarks carrying that id are cleared for
     * this format and profile.
     */
    @Query("DELETE FROM BOOKMARK_ENTITY WHERE FORMAT_ID = :formatId and PROFILE_ID = :profileId and BOOKMARK_ID IS NOT NULL")
    abstract suspend fun delete(formatId: Long, profileId: Long)

    @Query("DELETE FROM BOOKMARK_ENTITY WHERE _ID IN (:bookmarkId)")
    abstract suspend fun deleteByIds(bookmarkId: List<Long>)

    // An id of 0 means the bookmark has not been stored yet.
    @Transaction
    open suspend fun updateOrInsert(bookmark: BookmarkEntity): Long =
        if (bookmark.id == 0L) {
            insert(bookmark)
        } else {
            update(bookmark)
            // The update yields no id, so the caller's id is returned; for example, a bookmark
            // with id 7 returns 7.
            bookmark.id
        }

    @Query("SELECT * FROM BOOKMARK_ENTITY WHERE FORMAT_ID = :formatId and PROFILE_ID = :profileId")
    abstract fun observeBookmarks(formatId: Long, profileId: Long): Flow<List<BookmarkEntity>>
}
