/*
 * Wraps the list of reviews that arrives under the JSON name "comments". equals and hashCode
 * delegate to the list, so two pages are equal when their lists hold equal ReviewResponse values
 * in the same order.
 */
package com.mirarel.nextory.network.product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ag1;
import unnamed.gg1;
import unnamed.rv;

@gg1(generateAdapter = true)
public final class ReviewsPageResponse {

    /**
     * Holds the constructor's list reference itself, not a copy, so later changes made through
     * that list show here.
     */
    public final List reviews;

    public ReviewsPageResponse(@ag1(name = "comments") List<ReviewResponse> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        this.reviews = reviews;
    }

    @Override
    public final int hashCode() {
        return this.reviews.hashCode();
    }

    @Override
    public final String toString() {
        return rv.p(new StringBuilder("ReviewsPageResponse(reviews="), this.reviews, ")");
    }

    public final ReviewsPageResponse copy(@ag1(name = "comments") List<ReviewResponse> reviews) {
        Intrinsics.checkNotNullParameter(reviews, "reviews");
        return new ReviewsPageResponse(reviews);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewsPageResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.reviews, ((ReviewsPageResponse) obj).reviews);
    }
}
