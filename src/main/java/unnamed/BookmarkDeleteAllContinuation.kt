/*
 * Wraps one suspending call that deletes every bookmark through the DAO.
 */
package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkDao

class BookmarkDeleteAllContinuation(private val bookmarkDao: BookmarkDao) {
    suspend operator fun invoke() {
        bookmarkDao.deleteAll()
    }
}
