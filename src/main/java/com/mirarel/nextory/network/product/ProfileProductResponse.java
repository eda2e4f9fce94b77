/*
 * Immutable value holding three boolean flags and a nullable referral URL, bound by @Json to
 * in_library, is_completed, is_ongoing and referral_url. equals and hashCode cover all four
 * fields, and copy rebuilds through the constructor.
 */
package com.mirarel.nextory.network.product;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProfileProductResponse {
    public final boolean inLibrary;
    public final boolean isCompleted;
    public final boolean isOngoing;
    public final String referralUrl;

    /**
     * No null checks are needed: the flags are primitives and referralUrl may be null.
     */
    public ProfileProductResponse(@Json(name = "in_library") boolean inLibrary, @Json(name = "is_completed") boolean isCompleted, @Json(name = "is_ongoing") boolean isOngoing, @Json(name = "referral_url") String referralUrl) {
        this.inLibrary = inLibrary;
        this.isCompleted = isCompleted;
        this.isOngoing = isOngoing;
        this.referralUrl = referralUrl;
    }

    public final ProfileProductResponse copy(@Json(name = "in_library") boolean inLibrary, @Json(name = "is_completed") boolean isCompleted, @Json(name = "is_ongoing") boolean isOngoing, @Json(name = "referral_url") String referralUrl) {
        return new ProfileProductResponse(inLibrary, isCompleted, isOngoing, referralUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileProductResponse)) {
            return false;
        } else {
            ProfileProductResponse profileProductResponse = (ProfileProductResponse) other;
            boolean otherInLibrary = profileProductResponse.inLibrary;

            // Fields are compared in declaration order, and the method returns false at the first
            // difference.
            if (this.inLibrary != otherInLibrary) {
                return false;
            }
            if (this.isCompleted != profileProductResponse.isCompleted) {
                return false;
            }
            if (this.isOngoing != profileProductResponse.isOngoing) {
                return false;
            }
            // Intrinsics.areEqual treats two null URLs as equal.
            if (!Intrinsics.areEqual(this.referralUrl, profileProductResponse.referralUrl)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean.hashCode values for true and false. For example,
        // with all flags false and a null URL, the result is ((1237·31+1237)·31+1237)·31 =
        // 38078571, plus 0.
        int i = (((this.inLibrary ? 1231 : 1237) * 31 + (this.isCompleted ? 1231 : 1237)) * 31 + (this.isOngoing ? 1231 : 1237)) * 31;
        String str = this.referralUrl;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Every field appears, so two instances with equal output are equal under equals.
        return "ProfileProductResponse(inLibrary=" + this.inLibrary + ", isCompleted=" + this.isCompleted + ", isOngoing=" + this.isOngoing + ", referralUrl=" + this.referralUrl + ")";
    }
}
