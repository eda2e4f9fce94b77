/*
 * Deletes a bookmark through the DAO, matching on both its id and key.
 */
package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkDao

class BookmarkDeleter(private val dao: BookmarkDao) {
    suspend operator fun invoke(bookmark: BookmarkQuery) {
        dao.delete(bookmark.id, bookmark.key)
    }
}
