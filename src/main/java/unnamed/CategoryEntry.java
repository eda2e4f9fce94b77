/*
 * Immutable category entry whose id is the same as rawId and whose source is set to
 * L3Source.MagazinesCategory for every instance, whatever arguments it gets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.product.L3Source;

public final class CategoryEntry implements CategoryItem {
   public final int rawId;
   public final String title;
   public final boolean locked;
   public final int id;
   public final L3Source source;

   public CategoryEntry(int rawId, String title, boolean locked) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.rawId = rawId;
      this.title = title;
      this.locked = locked;
      // id is copied from rawId, so the two fields always hold the same number, and getId returns
      // it.
      this.id = rawId;
      this.source = L3Source.MagazinesCategory;
   }

   @Override
   public final L3Source getSource() {
      return this.source;
   }

   public final boolean isLocked() {
      return this.locked;
   }

   @Override
   public final int getId() {
      return this.id;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
