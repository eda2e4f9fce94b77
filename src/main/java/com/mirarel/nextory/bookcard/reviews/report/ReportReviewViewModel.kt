/*
 * Holds the state for reporting one review: its id comes from the navigation route in the saved
 * state, and the screen state starts as a default ReportReviewUiState.
 */
package com.mirarel.nextory.bookcard.reviews.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BookRatingRepository
import unnamed.ReportReviewRoute
import unnamed.ReportReviewUiState

class ReportReviewViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: BookRatingRepository,
    val refreshReviewsEvents: MutableSharedFlow<Any>
) : ViewModel() {

    val route = savedStateHandle.toRoute<ReportReviewRoute>()

    val uiState = MutableStateFlow(ReportReviewUiState())
    /**
     * The same MutableStateFlow as uiState, not a read-only view.
     */
    @JvmField val state = uiState

    val reviewId = route.id
}
