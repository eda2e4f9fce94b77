/*
 * Holds the state for the all-reviews screen of one book, whose id comes from BookDetailRoute.
 * init starts three jobs in viewModelScope: AllReviewsCollector collects reviews,
 * ReviewsStateCollector builds the paged reviews, and a watcher on refreshReviewsEvents calls
 * emitReviewsRefresh. Those helpers receive this view model and reach its state and flows through
 * the internal and JvmField members.
 */
package com.mirarel.nextory.bookcard.reviews

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AllReviewsCollector
import unnamed.AnalyticsEventLogger
import unnamed.BookDetailRoute
import unnamed.BookRatingRepository
import unnamed.ReviewsContentState
import unnamed.ReviewsStateCollector
import unnamed.emitReviewsRefresh

@StabilityInferred(parameters = 0)
class AllReviewsViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsEventLogger,
    @JvmField internal val reviewRepository: BookRatingRepository,
    internal val refreshReviewsEvents: MutableSharedFlow<RefreshEvent>
) : ViewModel() {

    @JvmField internal val reviewArgs = savedStateHandle.toRoute<BookDetailRoute>()

    @JvmField internal val reviewsState = MutableStateFlow(
        ReviewsContentState(0)
    )
    @JvmField val reviewsStateFlow = reviewsState

    /**
     * Reads the repository's review stream with deleted reviews hidden; null values are dropped
     * before collectors see them.
     */
    val reviewsFlow = reviewRepository.observeReviews(
        bookId = reviewArgs.bookId,
        showDeletedReviews = false
    ).filterNotNull()

    /**
     * The one-slot buffer lets one message be accepted without suspending while a collector is
     * busy.
     */
    val messageEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * This flow has no buffer, so while there are subscribers, emit suspends until each one has
     * taken the value.
     */
    internal val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            AllReviewsCollector(this@AllReviewsViewModel).collectReviews()
        }
        viewModelScope.launch {
            // The paged reviews, built once with no search query (no query source here)
            ReviewsStateCollector(this@AllReviewsViewModel, 1).emit(null)
        }

        // Only refresh events for this book pass. For example, an event with bookId 42 is ignored
        // unless reviewArgs.bookId is also 42.
        refreshReviewsEvents.filter { it.bookId == reviewArgs.bookId }.onEach {
            emitReviewsRefresh(this@AllReviewsViewModel)
        }.launchIn(viewModelScope)
    }
}
