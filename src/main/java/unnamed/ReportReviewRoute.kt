package unnamed

import kotlinx.serialization.Serializable

/** Route of the report-review screen for one review. */
@Serializable
data class ReportReviewRoute(val id: String)
