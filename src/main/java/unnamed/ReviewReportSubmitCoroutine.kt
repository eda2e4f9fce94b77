/*
 * Sends a report for the view model's review with the given key and records the outcome in
 * uiState. Any non-success result marks it Failed; success emits a refresh event and marks it
 * Submitted.
 */
package unnamed

import com.mirarel.nextory.bookcard.reviews.report.ReportReviewViewModel
import kotlinx.coroutines.flow.update

    suspend fun submitReviewReport(viewModel: ReportReviewViewModel, reviewKey: String) {
        val result = viewModel.repository.sendTextRequest(viewModel.reviewId, reviewKey)
        if (result !is SuccessResult<*>) {
            viewModel.uiState.update { it.copy(reportReviewStatus = ReportReviewStatus.Failed) }
        } else {
            viewModel.uiState.update {
                viewModel.refreshReviewsEvents.emit(OnReportSuccess.INSTANCE)
                it.copy(reportReviewStatus = ReportReviewStatus.Submitted)
            }
        }
    }
