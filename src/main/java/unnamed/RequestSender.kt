/*
 * Inserts a copy of the bookmark with a reworked title, passes the forceRefresh flag through, and
 * returns the insert's value wrapped in a Result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RequestSender(private val repository: ChatRepository, private val bookmark: Bookmark, private val forceRefresh: Boolean) {

    suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        val result = runCatching {
            val bookmark = this.bookmark
            val title = this.bookmark.title
            // Keeps only the text between the parentheses, if any
            val innerTitle = if (title != null) {
                // A null title stays null. Otherwise the title goes through two NA3 calls, the
                // second working on the output of the first, and each call also gets its input
                // string as the third argument.
                val afterOpening = NA3.Q(title, "(", title)
                NA3.U(afterOpening, ")", afterOpening)
            } else {
                null
            }
            // Only the title differs in the copy, so every other bookmark field is inserted
            // unchanged.
            this.repository.bookmarkRepository.insertBookmark(
                bookmark.copy(
                    title = innerTitle
                ),
                this.forceRefresh
            )
        }
        // Cancellation is passed on; any other failure is returned as the result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
