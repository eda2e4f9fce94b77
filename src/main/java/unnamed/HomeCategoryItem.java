/*
 * Immutable category entry with an ID, a title, parent and filter flags, and a list of sort
 * fields. It is compared, hashed and printed by all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeCategoryItem {
   public final int id;
   public final String title;
   public final boolean isParent;
   public final boolean showFilters;
   public final ArrayList sortFields;

   /**
    * title must be non-null. sortFields is stored as the same list object, so later changes to
    * that list show through getSortFields and change equals and hashCode, which both dereference
    * it.
    */
   public HomeCategoryItem(int id, String title, boolean isParent, boolean showFilters, ArrayList sortFields) {
      KtUtils.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.isParent = isParent;
      this.showFilters = showFilters;
      this.sortFields = sortFields;
   }

   public final int getId() {
      return this.id;
   }

   public final boolean getShowFilters() {
      return this.showFilters;
   }

   public final List getSortFields() {
      return this.sortFields;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isParent() {
      return this.isParent;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof HomeCategoryItem) {
            HomeCategoryItem other = (HomeCategoryItem)o;
            // Checks id, then title via KtUtils.areEqual, then both flags, then list equality; a
            // null or foreign type falls through to false.
            if (this.id == other.id && KtUtils.areEqual(this.title, other.title) && this.isParent == other.isParent && this.showFilters == other.showFilters && this.sortFields.equals(other.sortFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Booleans hash as 1231 for true and 1237 for false, with a multiply by 31 between fields.
      // For example, isParent true adds 1231, that sum is multiplied by 31, and then showFilters
      // false adds 1237.
      int hash = ((MiscUtils.hashMix(this.id * 31, 31, this.title) + (this.isParent ? 1231 : 1237)) * 31 + (this.showFilters ? 1231 : 1237)) * 31;
      return this.sortFields.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("HomeCategoryItem(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", isParent=");
      builder.append(this.isParent);
      builder.append(", showFilters=");
      builder.append(this.showFilters);
      builder.append(", sortFields=");
      return CollectionUtils.appendList(builder, this.sortFields, ")");
   }
}
