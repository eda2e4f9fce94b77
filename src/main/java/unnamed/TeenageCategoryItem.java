/*
 * Immutable item describing one category entry: its id, title, selected and enabled state, whether
 * filters and subcategories apply, its sort fields and a state flow of product covers. equals and
 * hashCode use all eight fields, so two items built from equal values, including the same flow,
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class TeenageCategoryItem {
    public final int id;
    public final String title;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean showFilters;
    /**
     * Declared as Object but filled from the constructor's List argument; equals calls its own
     * equals directly, not areEqual.
     */
    public final Object sortFields;
    public final boolean hasSubCategories;
    /**
     * Compared with areEqual in equals, so whether two items match depends on how the flow defines
     * equality.
     */
    public final StateFlow productCovers;

    /**
     * title and productCovers are null-checked here; the list is not.
     */
    public TeenageCategoryItem(int i, String title, boolean z, boolean z2, boolean showFilters, List list, boolean hasSubCategories, StateFlow productCovers) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(productCovers, "productCovers");
        this.id = i;
        this.title = title;
        this.isSelected = z;
        this.isEnabled = z2;
        this.showFilters = showFilters;
        this.sortFields = list;
        this.hasSubCategories = hasSubCategories;
        this.productCovers = productCovers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeenageCategoryItem)) {
            return false;
        }
        TeenageCategoryItem teenageCategoryItem = (TeenageCategoryItem) other;
        if (this.id == teenageCategoryItem.id && Intrinsics.areEqual(this.title, teenageCategoryItem.title) && this.isSelected == teenageCategoryItem.isSelected && this.isEnabled == teenageCategoryItem.isEnabled && this.showFilters == teenageCategoryItem.showFilters && this.sortFields.equals(teenageCategoryItem.sortFields) && this.hasSubCategories == teenageCategoryItem.hasSubCategories && Intrinsics.areEqual(this.productCovers, teenageCategoryItem.productCovers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // MiscUtils.hashMix folds in the title after the id. Each boolean then adds 1231 for true
        // or 1237 for false, and every step is multiplied by 31.
        int hashMix = (MiscUtils.hashMix(this.id * 31, 31, this.title) + (this.isSelected ? 1231 : 1237)) * 31;
        int i2 = (((hashMix + (this.isEnabled ? 1231 : 1237)) * 31) + (this.showFilters ? 1231 : 1237)) * 31;
        int hashCode2 = (((this.sortFields.hashCode() + i2) * 31) + (this.hasSubCategories ? 1231 : 1237)) * 31;
        return this.productCovers.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // Prints all eight fields as name=value pairs in declaration order.
        StringBuilder sb = new StringBuilder("TeenageCategoryItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", showFilters=");
        sb.append(this.showFilters);
        sb.append(", sortFields=");
        sb.append(this.sortFields);
        sb.append(", hasSubCategories=");
        sb.append(this.hasSubCategories);
        sb.append(", productCovers=");
        sb.append(this.productCovers);
        sb.append(")");
        return sb.toString();
    }
}
