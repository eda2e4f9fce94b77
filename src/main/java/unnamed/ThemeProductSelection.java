/*
 * Value class describing a theme's product selection by id, title, filter flag and sort fields,
 * with field-by-field equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ThemeProductSelection {
   public final int id;
   public final String title;
   public final boolean showFilter;
   public final ArrayList sortFields;

   public ThemeProductSelection(int id, String title, boolean showFilter, ArrayList sortFields) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.showFilter = showFilter;
      this.sortFields = sortFields;
   }

   @Override
   public final String toString() {
      return "ThemeProductSelection(id=" + this.id + ", title=" + this.title + ", showFilter=" + this.showFilter + ", sortFields=" + this.sortFields + ")";
   }

   @Override
   public final int hashCode() {
      // Fields are combined by multiplying by 31; showFilter adds 1231 or 1237, the values
      // Boolean.hashCode gives for true and false. For id 1, title hash 0 and showFilter false:
      // ((31+0)*31+1237)*31 = 68138, plus the list's hash.
      int hash = (((this.id * 31) + this.title.hashCode()) * 31 + (this.showFilter ? 1231 : 1237)) * 31;
      return this.sortFields.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise id, title, filter flag and sort fields are
      // compared in turn, stopping at the first difference.
      if (this != other) {
         if (!(other instanceof ThemeProductSelection)) {
            return false;
         }

         ThemeProductSelection selection = (ThemeProductSelection)other;
         if (this.id != selection.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, selection.title)) {
            return false;
         }

         if (this.showFilter != selection.showFilter) {
            return false;
         }

         if (!this.sortFields.equals(selection.sortFields)) {
            return false;
         }
      }

      return true;
   }
}
