package unnamed

/** State of the report-review screen; [status] becomes OnReportSuccess once the report is sent. */
data class ReportReviewUiState(val status: Any? = null)
