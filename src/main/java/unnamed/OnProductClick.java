/*
 * Immutable view event carrying a clicked list item and its position, with value equality over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnProductClick implements com.mirarel.nextory.subcategories.SubCategoriesContract.SubCategoriesViewEvent {
    public final ListItem3 item;
    public final int index;

    public OnProductClick(ListItem3 item, int index) {
        // A null item is rejected here, which lets hashCode call item.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnProductClick)) {
            return false;
        }
        Object otherItem = ((OnProductClick) obj).item;
        // Two events for the same item at different positions are unequal.
        return Intrinsics.areEqual(this.item, otherItem) && this.index == ((OnProductClick) obj).index;
    }

    @Override
    public final int hashCode() {
        // An item hash of 10 and index 3 give 10 * 31 + 3 = 313.
        return (this.item.hashCode() * 31) + this.index;
    }

    @Override
    public final String toString() {
        return "OnProductClick(item=" + this.item + ", index=" + this.index + ")";
    }
}
