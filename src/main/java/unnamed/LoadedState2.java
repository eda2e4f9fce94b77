/*
 * Holds a loaded product screen's data as an immutable value, with field-by-field equality,
 * hashing and a readable string. Equality compares the ratio with Float.compare, so NaN equals NaN
 * and 0.0 differs from -0.0, and compares the other fields null-safely. The hash code folds the
 * fields in declaration order with multiplier 31, counts a null string as 0, and mixes in a fixed
 * share flag that toString also prints as false.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState2 extends ProductScreenState {
   public final int productId;
   public final String title;
   public final String defaultCover;
   public final float defaultCoverRatio;
   public final String defaultCoverColor;
   public final String shareUrl;
   public final List selections;

   public LoadedState2(int productId, String title, String defaultCover, float defaultCoverRatio, String defaultCoverColor, String shareUrl, List selections) {
      super();
      this.productId = productId;
      this.title = title;
      this.defaultCover = defaultCover;
      this.defaultCoverRatio = defaultCoverRatio;
      this.defaultCoverColor = defaultCoverColor;
      this.shareUrl = shareUrl;
      this.selections = selections;
   }

   @Override
   public final boolean equals(Object obj) {
      // Identity returns true before any field is compared.
      if (this != obj) {
         if (obj instanceof LoadedState2) {
            LoadedState2 other = (LoadedState2)obj;
            if (this.productId == other.productId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.defaultCover, other.defaultCover) && Float.compare(this.defaultCoverRatio, other.defaultCoverRatio) == 0 && Intrinsics.areEqual(this.defaultCoverColor, other.defaultCoverColor) && Intrinsics.areEqual(this.shareUrl, other.shareUrl) && Intrinsics.areEqual(this.selections, other.selections)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // 1237 is the hash of the constant shouldShowShare = false
      int base = (this.productId * 31 + 1237) * 31;
      String text = this.title;
      int nullHash = 0;
      int current;
      if (text == null) {
         current = 0;
      } else {
         current = text.hashCode();
      }

      current = (base + current) * 31;
      text = this.defaultCover;
      int coverPart;
      if (text == null) {
         coverPart = 0;
      } else {
         coverPart = text.hashCode();
      }

      // The ratio is mixed in by a helper that receives the running total already multiplied by
      // 31.
      coverPart = PathShapes2.hashFloatBits(this.defaultCoverRatio, (current + coverPart) * 31, 31);
      text = this.defaultCoverColor;
      int colorPart;
      if (text == null) {
         colorPart = 0;
      } else {
         colorPart = text.hashCode();
      }

      colorPart = (coverPart + colorPart) * 31;
      text = this.shareUrl;
      // nullHash acts as the zero default when shareUrl is null.
      current = nullHash;
      if (text != null) {
         current = text.hashCode();
      }

      // selections is hashed directly and has no null branch like the strings.
      return this.selections.hashCode() + (colorPart + current) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Loaded(productId=")).append(this.productId).append(", shouldShowShare=false");
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", defaultCover=");
      builder.append(this.defaultCover);
      builder.append(", defaultCoverRatio=");
      builder.append(this.defaultCoverRatio);
      builder.append(", defaultCoverColor=");
      builder.append(this.defaultCoverColor);
      builder.append(", shareUrl=");
      builder.append(this.shareUrl);
      builder.append(", selections=");
      // The helper gets the closing parenthesis along with the list and the builder to finish the
      // string.
      return BooleanHasher.appendAndClose(")", this.selections, builder);
   }
}
