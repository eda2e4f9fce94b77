/*
 * Immutable review content: non-null text and an integer rating, serialized under the keys text
 * and rating. equals and hashCode cover both fields, and copy builds a new instance with the same
 * null check.
 */
package com.mirarel.nextory.network.product;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ReviewBodyComment {
   public final String text;
   public final int rating;

   /**
    * The rating is not range-checked here, so any int, including 0 or a negative, is stored.
    */
   public ReviewBodyComment(@Json(name = "text") String text, @Json(name = "rating") int rating) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.rating = rating;
   }

   public final ReviewBodyComment copy(@Json(name = "text") String text, @Json(name = "rating") int rating) {
      Intrinsics.checkNotNullParameter(text, "text");
      return new ReviewBodyComment(text, rating);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewBodyComment)) {
         return false;
      } else {
         ReviewBodyComment comment = (ReviewBodyComment)other;
         if (!Intrinsics.areEqual(this.text, comment.text)) {
            return false;
         } else if (this.rating != comment.rating) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode();
      // Example: text "a" (hash 97) and rating 4 give 97 * 31 + 4 = 3011.
      return textHash * 31 + this.rating;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("ReviewBodyComment(text=")).append(this.text).append(", rating=");
      int rating = this.rating;
      return builder.append(rating).append(')').toString();
   }
}
