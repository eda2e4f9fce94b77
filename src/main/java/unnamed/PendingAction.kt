package unnamed

/** Follow-up pending for a product in a profile; stored by name, 'Await' by default. */
enum class PendingAction {
    Await,
    RequestRecommendations,
    RecommendationsViewed,
    RequestReview,
    ReviewViewed,
}
