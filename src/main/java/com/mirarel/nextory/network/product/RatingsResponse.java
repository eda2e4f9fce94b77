/*
 * Immutable value for rating data: a map of group ratings, counts of reviews and rates, an average
 * rate and the user's own rate, bound by @Json to group_rating, number_of_reviews,
 * number_of_rates, avg_rate and user_rate. The constructor and copy reject a null map. equals and
 * hashCode cover all five fields.
 */
package com.mirarel.nextory.network.product;

import java.util.Map;

import unnamed.FloatHashing;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RatingsResponse {
    public final float averageRate;
    public final Map<String, Float> groupRating;
    public final int numberOfRates;
    public final int numberOfReviews;
    public final float userRate;

    public RatingsResponse(@Json(name = "group_rating") Map<String, Float> groupRating, @Json(name = "number_of_reviews") int numberOfReviews, @Json(name = "number_of_rates") int numberOfRates, @Json(name = "avg_rate") float averageRate, @Json(name = "user_rate") float userRate) {
        Intrinsics.checkNotNullParameter(groupRating, "groupRating");
        this.groupRating = groupRating;
        this.numberOfReviews = numberOfReviews;
        this.numberOfRates = numberOfRates;
        this.averageRate = averageRate;
        this.userRate = userRate;
    }

    @Override
    public final int hashCode() {
        // The map hash and the two counts are accumulated with a multiplier of 31 at each step.
        // averageRate is then combined through FloatHashing, and userRate's raw bits are added
        // last.
        int i = ((this.groupRating.hashCode() * 31 + this.numberOfReviews) * 31 + this.numberOfRates) * 31;
        int i1 = FloatHashing.combine(this.averageRate, i, 31);
        return Float.floatToIntBits(this.userRate) + i1;
    }

    public final RatingsResponse copy(@Json(name = "group_rating") Map<String, Float> groupRating, @Json(name = "number_of_reviews") int numberOfReviews, @Json(name = "number_of_rates") int numberOfRates, @Json(name = "avg_rate") float averageRate, @Json(name = "user_rate") float userRate) {
        Intrinsics.checkNotNullParameter(groupRating, "groupRating");
        return new RatingsResponse(groupRating, numberOfReviews, numberOfRates, averageRate, userRate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingsResponse)) {
            return false;
        } else {
            RatingsResponse ratingsResponse = (RatingsResponse) other;
            Map<String, Float> otherGroupRating = ratingsResponse.groupRating;

            // Map equality compares entries, not identity, so two separately built maps with the
            // same contents are equal.
            if (!Intrinsics.areEqual(this.groupRating, otherGroupRating)) {
                return false;
            }
            if (this.numberOfReviews != ratingsResponse.numberOfReviews) {
                return false;
            }
            if (this.numberOfRates != ratingsResponse.numberOfRates) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches the bit-based hashing of userRate.
            if (Float.compare(this.averageRate, ratingsResponse.averageRate) != 0) {
                return false;
            }
            if (Float.compare(this.userRate, ratingsResponse.userRate) != 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, starting with the map.
        return "RatingsResponse(groupRating=" + this.groupRating + ", numberOfReviews=" + this.numberOfReviews + ", numberOfRates=" + this.numberOfRates + ", averageRate=" + this.averageRate + ", userRate=" + this.userRate + ")";
    }
}
