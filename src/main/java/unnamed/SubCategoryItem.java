/*
 * Immutable subcategory entry holding an id, parent id, title and selection flag, compared, hashed
 * and printed by all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryItem {

    public final int id;
    public final int parentId;
    public final String title;
    public final boolean selected;

    /**
     * The constructor takes the title first, unlike the field order used by equals, hashCode and
     * toString.
     */
    public SubCategoryItem(String str, int id, int parentId, boolean selected) {
        this.id = id;
        this.parentId = parentId;
        this.title = str;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubCategoryItem)) {
            return false;
        }
        SubCategoryItem subCategoryItem = (SubCategoryItem) obj;
        int i = subCategoryItem.id;
        if (this.id != i) {
            return false;
        }
        if (this.parentId != subCategoryItem.parentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, subCategoryItem.title)) {
            return false;
        }
        return this.selected == subCategoryItem.selected;
    }

    @Override
    public final int hashCode() {
        // The hash folds id and parentId with 31, MiscUtils.hashMix combines that with the title,
        // and the flag adds 1231 or 1237. For example, id 2 and parentId 5 give (2*31+5)*31 = 2077
        // before the title is mixed in.
        return MiscUtils.hashMix(((this.id * 31) + this.parentId) * 31, 31, this.title) + (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        int n = this.id;
        int parent = this.parentId;
        String string = this.title;
        StringBuilder stringBuilder = new StringBuilder("SubCategoryItem(id=");
        stringBuilder.append(n);
        stringBuilder.append(", parentId=");
        stringBuilder.append(parent);
        stringBuilder.append(", title=");
        stringBuilder.append(string);
        // The flag is printed under the label isSelected, although the field is named selected.
        stringBuilder.append(", isSelected=");
        return ComposeHelpers.appendBooleanAndString(stringBuilder, this.selected, ")");
    }
}
