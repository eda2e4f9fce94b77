package unnamed

/** The book card's reviews before they load (BookCardViewState.reviewsAndRatings). */
data object ReviewsNotLoaded : ReviewResult
