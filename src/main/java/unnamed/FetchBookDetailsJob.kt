/*
 * Turns the profile read from the view model's book repository into BookStats of format and
 * language filters, returned as Success or Failure.
 */
package unnamed

import java.util.concurrent.CancellationException

class FetchBookDetailsJob(
    private val viewModel: FilterStateViewModel,
) {
    suspend fun fetchBookDetails(): Result<BookStats> {
        return try {
            // A non-Profile result makes this cast throw, which ends as Failure; a null profile
            // gives empty filter lists.
            val profileModel = viewModel.bookRepository
                .captureCallerTrace()
                as Profile?
            val bookStats = profileModel?.let {
                BookStats(
                    formatFilters = it.formatFilters,
                    languageFilters = it.languageFilters
                )
            } ?: BookStats(
                formatFilters = emptyList(),
                languageFilters = emptyList()
            )
            Success(bookStats)
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the calling coroutine still stop when cancelled.
            if (e is CancellationException) throw e
            Failure(e)
        }
    }
}
