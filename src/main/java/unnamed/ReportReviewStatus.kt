package unnamed

/** State of a review report being sent. */
enum class ReportReviewStatus {
    Loading,
    Failed,
    Submitted,
}
