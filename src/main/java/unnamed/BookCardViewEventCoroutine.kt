/*
 * Records a book card view in two steps: it tracks an analytics event from the book card, then
 * records the view under the ebook's id.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import java.time.LocalDateTime

suspend fun BookCardViewModel.bookCardViewEvent(bookCard: BookCard, ebook: Ebook, viewedAt: LocalDateTime) {
    analyticsManager.track(value = BookCardViewEvent(bookCard = bookCard, eventSource = EventSource.BookCard))
    reviewRepository.recordView(
        DetailParams(
            bookCardId = ebook.id,
            viewedAt = viewedAt
        )
    )
}
