/*
 * Immutable request body for submitting a review: a required comment object plus an access string.
 * A second constructor takes a bit mask from the JSON adapter and substitutes "public" for access
 * when bit 2 is set, which is how an absent access key gets its default.
 */
package com.mirarel.nextory.network.product;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ReviewBody {
   public final ReviewBodyComment comment;
   public final String access;

   public ReviewBody(@Json(name = "comment") ReviewBodyComment comment, @Json(name = "access") String access) {
      // Both values must be non-null, and the check throws before any field is set.
      Intrinsics.checkNotNullParameter(comment, "comment");
      Intrinsics.checkNotNullParameter(access, "access");
      this.comment = comment;
      this.access = access;
   }

   // When bit 2 of the mask is set, access falls back to "public".
   public ReviewBody(ReviewBodyComment comment, String access, int mask) {
      // Example: mask -1 gives -1 & 2 = 2, so access becomes "public" whatever was passed, while
      // mask -3 gives -3 & 2 = 0 and the passed access is kept.
      this(comment, (mask & 2) != 0 ? "public" : access);
   }

   public final ReviewBody copy(@Json(name = "comment") ReviewBodyComment comment, @Json(name = "access") String access) {
      Intrinsics.checkNotNullParameter(comment, "comment");
      Intrinsics.checkNotNullParameter(access, "access");
      return new ReviewBody(comment, access);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewBody)) {
         return false;
      } else {
         ReviewBody body = (ReviewBody)other;
         if (!Intrinsics.areEqual(this.comment, body.comment)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.access, body.access)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes hash(comment) * 31 + hash(access), which is consistent with equals comparing the
      // same two fields.
      int commentHash = this.comment.hashCode();
      int result = commentHash * 31;
      String access = this.access;
      return result + access.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ReviewBody(comment=")).append(this.comment).append(", access=");
      String access = this.access;
      return builder.append(access).append(')').toString();
   }
}
