/*
 * Drives the create-or-edit review sheet for one book. The route's ReviewDraft supplies the
 * starting rating and text and decides whether this is an edit. uiState gains the book's title,
 * format and authors whenever observeReviews emits. When the review feature flag is on, the
 * profile state and the product are combined into a report-a-problem context. submitReview posts a
 * new review or updates the existing one on the application scope. If that succeeds, it emits a
 * RefreshEvent for the book, and it then runs RequestReviewCoroutine with this view model.
 */
package com.mirarel.nextory.bookcard.reviews.create

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.FeatureFlagStore
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import com.mirarel.nextory.bookcard.reviews.RefreshEvent
import unnamed.RequestReviewCoroutine
import unnamed.ResultWrapper
import unnamed.ReviewDraft
import unnamed.ReportBookError
import unnamed.ReviewUiState
import com.mirarel.nextory.database.person.ShortAuthorEntity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class CreateReviewViewModel(
    savedStateHandle: SavedStateHandle,
    profileStateRepository: ProfileStateRepository,
    dispatcherProvider: FeatureFlagStore,
    val reviewRepository: BookRatingRepository,
    val bookRepository: ProfileRepository2,
    private val analyticsManager: AnalyticsEventLogger,
    private val refreshReviewsEventFlow: MutableSharedFlow<RefreshEvent>,
    private val applicationScope: CoroutineScope,
) : ViewModel() {
    /**
     * This flow has no buffer, so while there are subscribers, emit suspends until each one has
     * taken the value.
     */
    internal val submitEvents = MutableSharedFlow<Unit>()
    val submitEventsFlow = submitEvents.asSharedFlow()

    internal val reviewArgs = savedStateHandle.toRoute<ReviewDraft>()

    /**
     * A null or empty reviewId means a new review. The title is then "Create review", and submit
     * is enabled only for a rating above 0: rating 0 disables it, while 3 enables it. An edit can
     * always be submitted.
     */
    val uiState = MutableStateFlow(
        ReviewUiState(
            rating = reviewArgs.rating,
            text = reviewArgs.text,
            isEdition = !reviewArgs.reviewId.isNullOrEmpty(),
            title = if (reviewArgs.reviewId.isNullOrEmpty()) {
                "Create review"
            } else {
                "Edit review"
            },
            isSubmitEnabled = !reviewArgs.reviewId.isNullOrEmpty() || reviewArgs.rating > 0
        )
    )

    val uiStateFlow = uiState

    /**
     * Compose state that holds the live text and rating. submitReview reads these two values, not
     * uiState.
     */
    internal val reviewText = mutableStateOf(reviewArgs.text)
    internal val ratingState = mutableIntStateOf(reviewArgs.rating)

    val reviewBookId = reviewArgs.bookId
    private val reviewId = reviewArgs.reviewId

    init {
        viewModelScope.launch {
            // The reviewed book's title, format and authors for the sheet's header
            reviewRepository.observeReviews(reviewBookId, false).filterNotNull().collect { product ->
                uiState.update { it.copy(productTitle = product.title, formatTypeString = product.preferredFormatName.orEmpty(), authors = product.authors.joinToString(", ") { a -> (a as ShortAuthorEntity).name }) }
            }
        }

        // The flag is checked only once, at creation; turning it on later does not start the
        // combine below.
        if (dispatcherProvider.reviewFeature.isEnabled()) {
            // combine waits until both flows have emitted at least once. The state is then updated
            // only when the profile state has a market.
            combine(
                profileStateRepository.observeProfileState(),
                reviewRepository.observeReviews(
                    bookId = reviewBookId,
                    showDeletedReviews = false
                ),
                { data, product ->
                    // The report-a-problem context: market, account and the book's preferred format
                    data.market?.let { market ->
                        uiState.update { it.copy(chatContext = ReportBookError(market, data.account.id, data.account.email, product?.preferredFormat?.id?.toLong(), null)) }
                    }
                }
            ).launchIn(viewModelScope)
        }
    }

    fun submitReview() {
        // Runs on applicationScope, not viewModelScope, so the post can keep going after the sheet
        // closes and this view model is cleared.
        applicationScope.launch {
            // The review itself: a new one for the book (the repository's searchProducts posts it), or the edited one under its id.
            val posted = if (reviewId.isNullOrEmpty()) reviewRepository.searchProducts(reviewBookId, ratingState.intValue, reviewText.value)
                else ResultWrapper.catching { reviewRepository.productRepository.postReviewForProduct(reviewId, ratingState.intValue, reviewText.value) }
            // A failed post emits no refresh, but the step below still runs.
            if (posted is ResultWrapper.Success) refreshReviewsEventFlow.emit(RefreshEvent(reviewBookId))
            // Runs only after the post and any refresh emit have finished, because all three share
            // this coroutine.
            RequestReviewCoroutine(this@CreateReviewViewModel)()
        }
    }
}
