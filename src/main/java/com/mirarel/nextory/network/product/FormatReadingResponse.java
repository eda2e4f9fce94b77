/*
 * Holds one reading-progress record as decoded from JSON: an optional percentage, a required
 * latest flag and an optional ojdLink read from the key "ojd_link".
 * FormatReadingResponseJsonAdapter builds instances through the constructor and reads the public
 * final fields back when writing, and FormatResponse nests one as its readingProgress. equals and
 * hashCode both cover all three fields, so they stay consistent, and a null field only matches
 * another null.
 */
package com.mirarel.nextory.network.product;

import unnamed.GeneratedCodeSupport;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FormatReadingResponse {
    /**
     * Null when the JSON key is absent or holds null; the adapter rejects neither case.
     */
    public final Double percentage;
    public final boolean latest;
    public final String ojdLink;

    public FormatReadingResponse(@Json(name = "percentage") Double percentage, @Json(name = "latest") boolean isLatest, @Json(name = "ojd_link") String ojdLink) {
        this.percentage = percentage;
        this.latest = isLatest;
        this.ojdLink = ojdLink;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FormatReadingResponse(percentage=");
        sb.append(this.percentage);
        sb.append(", isLatest=");
        sb.append(this.latest);
        sb.append(", ojdLink=");
        return GeneratedCodeSupport.appendClosing(sb, this.ojdLink, ")");
    }

    /**
     * Every argument must be passed, since no value is taken from this instance.
     */
    public final FormatReadingResponse copy(@Json(name = "percentage") Double percentage, @Json(name = "latest") boolean isLatest, @Json(name = "ojd_link") String ojdLink) {
        return new FormatReadingResponse(percentage, isLatest, ojdLink);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatReadingResponse)) {
            return false;
        }
        FormatReadingResponse response = (FormatReadingResponse) other;
        if (!Intrinsics.areEqual(this.percentage, response.percentage)) {
            return false;
        }
        if (this.latest != response.latest) {
            return false;
        }
        return Intrinsics.areEqual(this.ojdLink, response.ojdLink);
    }

    @Override
    public final int hashCode() {
        Double d = this.percentage;
        int i = 0;
        // Booleans contribute 1231 for true and 1237 for false, and nulls contribute 0. For
        // example, percentage null, latest true and ojdLink null give (0 * 31 + 1231) * 31 + 0 =
        // 38161.
        int hashCode = (((d == null ? 0 : d.hashCode()) * 31) + (this.latest ? 1231 : 1237)) * 31;
        String str = this.ojdLink;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }
}
