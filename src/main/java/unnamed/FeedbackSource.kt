package unnamed

/** Where a feedback flow was opened from; alias is the route value. */
enum class FeedbackSource(val alias: String) {
    Settings("settings"),
}
