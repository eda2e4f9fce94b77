package unnamed;

/** The book card's reviews and ratings (BookCardViewState.reviewsAndRatings); loaded: ReviewSuccess. */
public interface ReviewResult {
}
