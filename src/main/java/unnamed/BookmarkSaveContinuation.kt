/*
 * Suspends to save one bookmark through the repository and returns whatever saveBookmark returns.
 */
package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkEntity

class BookmarkSaveContinuation(
    private val repository: BookmarkRepository,
    private val bookmark: BookmarkEntity
) {
    suspend operator fun invoke(): Any? {
        return repository.saveBookmark(bookmark)
    }
}
