/*
 * Collects the view model's events and forwards each one to the matching method on its actions.
 * Events that carry a book, a reminder flag or a category pass that value along. run suspends
 * until the events flow completes or the calling coroutine is cancelled.
 */
package unnamed

import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class RecommendedBooksCollector(
    val scope: RecommendedBooksViewModel,
) {
    suspend fun run() {
        // onEach with an empty collect handles events one at a time in emission order, so a slow
        // action delays every later event.
        scope.events
            .onEach { event ->
                when (event) {
                    is RecommendedBooksEvent.RecommendBookClicked -> {
                        scope.actions.onClickRecommendBook(event.book)
                    }

                    is RecommendedBooksEvent.ReminderClicked -> {
                        scope.actions.onClickReminder(event.isRequestReminder)
                    }

                    // Events without data are matched by equality rather than with is.
                    RecommendedBooksEvent.SubscribeClicked -> {
                        scope.actions.onClickSubscribe()
                    }
                    is RecommendedBooksEvent.CategoryClicked -> scope.actions.onClickCategory(event.category)
                    RecommendedBooksEvent.PrimaryBookClicked -> scope.actions.onClickPrimaryBook()
                    RecommendedBooksEvent.NextUpBookClicked -> scope.actions.onClickNextUpBook()
                    RecommendedBooksEvent.AudiobookClicked -> scope.actions.onClickAudiobook()
                }
            }.collect()
    }
}
