/*
 * Immutable state for a product's reviews, holding the product id and title, an optional profile
 * product, a review id, a flow of reviews and a list of format ids. Instances are replaced rather
 * than changed, through copy with a bit mask. equals and hashCode both cover all six fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ReviewsContentState {
    public final int productId;
    public final String productTitle;
    public final ProfileProduct profileProduct;
    public final String userReviewId;
    public final Flow reviews;
    public final List formatIds;

    public ReviewsContentState() {
        this(0);
    }

    /**
     * The int argument is not read. Every field gets an empty default: id 0, an empty title, a
     * null product and review id, an empty flow and an empty list.
     */
    public ReviewsContentState(int i) {
        this(0, "", null, null, FlowKt.emptyFlow(), EmptyList.INSTANCE);
    }

    public ReviewsContentState(int productId, String productTitle, ProfileProduct profileProduct, String userReviewId, Flow reviews, List formatIds) {
        // Only reviews is checked here; copy also checks productTitle and formatIds before it
        // calls this constructor.
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        this.productId = productId;
        this.productTitle = productTitle;
        this.profileProduct = profileProduct;
        this.userReviewId = userReviewId;
        this.reviews = reviews;
        this.formatIds = formatIds;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the six fields in declaration order and stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewsContentState)) {
            return false;
        }
        ReviewsContentState other = (ReviewsContentState) o;
        if (this.productId != other.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTitle, other.productTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileProduct, other.profileProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userReviewId, other.userReviewId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, other.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatIds, other.formatIds)) {
            return false;
        }
        return true;
    }

    // Each set bit of mask keeps the current value of the matching field instead of the argument
    public static ReviewsContentState copy(ReviewsContentState state, int productId, String productTitle, ProfileProduct profileProduct, String userReviewId, Flow flow, ArrayList list, int mask) {
        // Bit 1 is productId, 2 productTitle, 4 profileProduct, 8 userReviewId, 0x10 reviews and
        // 0x20 formatIds. Example: mask 0x3E (62) keeps fields two to six from state and takes
        // only the new productId.
        int newProductId = (mask & 1) != 0 ? state.productId : productId;
        String newProductTitle = (mask & 2) != 0 ? state.productTitle : productTitle;
        ProfileProduct newProfileProduct = (mask & 4) != 0 ? state.profileProduct : profileProduct;
        String newUserReviewId = (mask & 8) != 0 ? state.userReviewId : userReviewId;
        Flow newReviews = (mask & 0x10) != 0 ? state.reviews : flow;
        List newFormatIds = (mask & 0x20) != 0 ? state.formatIds : list;
        // A null assertion on state through getClass. The masked reads above would already have
        // thrown for a null state whenever any bit was set.
        state.getClass();
        // These checks run on the chosen values, so a null argument passes whenever its bit keeps
        // the old value instead.
        Intrinsics.checkNotNullParameter(newProductTitle, "productTitle");
        Intrinsics.checkNotNullParameter(newReviews, "reviews");
        Intrinsics.checkNotNullParameter(newFormatIds, "formatIds");
        return new ReviewsContentState(newProductId, newProductTitle, newProfileProduct, newUserReviewId, newReviews, newFormatIds);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, starting from productId. A null profileProduct
        // or userReviewId contributes 0, while reviews and formatIds are dereferenced directly.
        int result = HashHelper.addHash(this.productId * 31, 31, this.productTitle);
        ProfileProduct profileProduct = this.profileProduct;
        int i = (result + (profileProduct == null ? 0 : profileProduct.hashCode())) * 31;
        String userReviewId = this.userReviewId;
        int i1 = (i + (userReviewId != null ? userReviewId.hashCode() : 0)) * 31;
        int i2 = (this.reviews.hashCode() + i1) * 31;
        return this.formatIds.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // The printed label is AllReviewsScreenState, not the class name.
        StringBuilder builder = new StringBuilder("AllReviewsScreenState(productId=").append(this.productId)
                .append(", productTitle=").append(this.productTitle).append(", profileProduct=")
                .append(this.profileProduct).append(", userReviewId=").append(this.userReviewId)
                .append(", reviews=").append(this.reviews).append(", formatIds=");
        return builder.append(this.formatIds).append(")").toString();
    }
}
