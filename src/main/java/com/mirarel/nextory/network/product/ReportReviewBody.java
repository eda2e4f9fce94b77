/*
 * Immutable request body that pairs a review id with report text, mapped to the JSON keys
 * comment_id and inappropriate. Both values must be non-null in the constructor and in copy, and
 * equals, hashCode and toString all cover both fields.
 */
package com.mirarel.nextory.network.product;

import unnamed.AdapterHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ReportReviewBody {
   public final String reviewId;
   public final String report;

   public ReportReviewBody(@Json(name = "comment_id") String reviewId, @Json(name = "inappropriate") String report) {
      // The null checks throw at once when either string is null, so an instance never holds null.
      Intrinsics.checkNotNullParameter(reviewId, "reviewId");
      Intrinsics.checkNotNullParameter(report, "report");
      this.reviewId = reviewId;
      this.report = report;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ReportReviewBody(reviewId=")).append(this.reviewId).append(", report=");
      String report = this.report;
      return AdapterHelpers.appendAndClose(builder, report, ")");
   }

   public final ReportReviewBody copy(@Json(name = "comment_id") String reviewId, @Json(name = "inappropriate") String report) {
      Intrinsics.checkNotNullParameter(reviewId, "reviewId");
      Intrinsics.checkNotNullParameter(report, "report");
      return new ReportReviewBody(reviewId, report);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReportReviewBody)) {
         return false;
      } else {
         ReportReviewBody body = (ReportReviewBody)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.reviewId, body.reviewId)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.report, body.report)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as hash(reviewId) * 31 + hash(report); for example reviewId "a"
      // (hash 97) and report "b" (hash 98) give 97 * 31 + 98 = 3105.
      int reviewIdHash = this.reviewId.hashCode();
      int result = reviewIdHash * 31;
      String report = this.report;
      return result + report.hashCode();
   }
}
