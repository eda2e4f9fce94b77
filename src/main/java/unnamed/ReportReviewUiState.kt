package unnamed

/** State of the report-review screen; the status is null until a report is sent. */
data class ReportReviewUiState(val reportReviewStatus: ReportReviewStatus? = null)
