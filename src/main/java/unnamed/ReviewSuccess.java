/*
 * Immutable review result holding the rating summary, the review list, whether to show review
 * buttons, and the user's own review, where any of the three objects may be null. equals and
 * hashCode compare all four fields, treating null as equal to null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccess implements ReviewResult {
    public final BookRatingSummary ratings;
    public final List reviews;
    public final boolean showReviewButtons;
    public final Review userReview;

    public ReviewSuccess(BookRatingSummary ratings, List reviews, boolean showReviewButtons, Review userReview) {
        this.ratings = ratings;
        this.reviews = reviews;
        this.showReviewButtons = showReviewButtons;
        this.userReview = userReview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewSuccess)) {
            return false;
        }
        ReviewSuccess other = (ReviewSuccess) obj;
        return Intrinsics.areEqual(this.ratings, other.ratings) && Intrinsics.areEqual(this.reviews, other.reviews) && this.showReviewButtons == other.showReviewButtons && Intrinsics.areEqual(this.userReview, other.userReview);
    }

    public final int hashCode() {
        BookRatingSummary bookRatingSummary = this.ratings;
        int hashCode = (bookRatingSummary == null ? 0 : bookRatingSummary.hashCode()) * 31;
        List list = this.reviews;
        // Booleans hash to 1231 or 1237 as Boolean.hashCode does; with every object null and the
        // flag false, the result is 1237*31 = 38347.
        int hashCode2 = (((hashCode + (list == null ? 0 : list.hashCode())) * 31) + (this.showReviewButtons ? 1231 : 1237)) * 31;
        Review review = this.userReview;
        return hashCode2 + (review != null ? review.hashCode() : 0);
    }

    public final String toString() {
        // The text starts with "Show(" rather than the class name.
        return "Show(ratings=" + this.ratings + ", reviews=" + this.reviews + ", showReviewButtons=" + this.showReviewButtons + ", userReview=" + this.userReview + ")";
    }
}
