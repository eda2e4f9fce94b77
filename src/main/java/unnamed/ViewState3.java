/*
 * Immutable UI state holding sort keys, filter groups, upcoming and active-filter switches, a
 * product count, a loading flag and an optional error, with equality over all seven fields. copy
 * returns a new instance that takes each field either from the old state or from its argument,
 * chosen by a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState3 {
    public final boolean hasActiveFilters;
    public final boolean isLoading;
    public final Throwable error;
    public final List filterGroups;
    public final boolean showUpcoming;
    public final List sortKeys;
    public final int productCount;

    /**
     * Delegates to the int constructor, which ignores its argument. The result has empty lists,
     * false flags, a zero count and no error.
     */
    public ViewState3() {
        this(0);
    }

    /**
     * When bit n of i2 is set the old field is kept, and when it is clear the argument is used: 1
     * sortKeys, 2 filterGroups, 4 showUpcoming, 8 hasActiveFilters, 16 productCount, 32 isLoading,
     * 64 error. For example, mask 95 leaves only bit 32 clear, so copy(s, null, null, false,
     * false, 0, true, null, 95) returns s with isLoading set to true.
     */
    public static ViewState3 copy(ViewState3 viewState3, ArrayList arrayList, ArrayList arrayList2, boolean z, boolean z2, int i, boolean z3, Throwable th, int i2) {
        List list = (i2 & 1) != 0 ? viewState3.sortKeys : arrayList;
        List list2 = (i2 & 2) != 0 ? viewState3.filterGroups : arrayList2;
        boolean z4 = (i2 & 4) != 0 ? viewState3.showUpcoming : z;
        boolean z5 = (i2 & 8) != 0 ? viewState3.hasActiveFilters : z2;
        int i3 = (i2 & 16) != 0 ? viewState3.productCount : i;
        boolean z6 = (i2 & 32) != 0 ? viewState3.isLoading : z3;
        Throwable th2 = (i2 & 64) != 0 ? viewState3.error : th;
        viewState3.getClass();
        // Both lists must be non-null after the merge. A null list argument whose bit is clear
        // makes this throw.
        Intrinsics.checkNotNullParameter(list, "sortKeys");
        Intrinsics.checkNotNullParameter(list2, "filterGroups");
        return new ViewState3(list, list2, z4, z5, i3, z6, th2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState3)) {
            return false;
        }
        ViewState3 viewState3 = (ViewState3) obj;
        if (!Intrinsics.areEqual(this.sortKeys, viewState3.sortKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterGroups, viewState3.filterGroups) || this.showUpcoming != viewState3.showUpcoming || this.hasActiveFilters != viewState3.hasActiveFilters || this.productCount != viewState3.productCount || this.isLoading != viewState3.isLoading || !Intrinsics.areEqual(this.error, viewState3.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a null error adds 0.
        // 1231 and 1237 are the hash codes Boolean gives true and false.
        int iHashCode = ((((HashHelper.combine(this.sortKeys.hashCode() * 31, 31, this.filterGroups) + (this.showUpcoming ? 1231 : 1237)) * 31) + (this.hasActiveFilters ? 1231 : 1237)) * 31) + this.productCount;
        int i = (iHashCode * 31) + (this.isLoading ? 1231 : 1237);
        Throwable th = this.error;
        return (i * 31) + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewState(sortKeys=");
        sb.append(this.sortKeys);
        sb.append(", filterGroups=");
        sb.append(this.filterGroups);
        sb.append(", showUpcoming=");
        sb.append(this.showUpcoming);
        sb.append(", hasActiveFilters=");
        sb.append(this.hasActiveFilters);
        sb.append(", productCount=");
        sb.append(this.productCount);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return MiscUtils.appendObjectAndString(sb, this.error, ")");
    }

    public ViewState3(int i) {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, 0, false, null);
    }

    public ViewState3(List list, List list2, boolean z, boolean z2, int i, boolean z3, Throwable th) {
        this.sortKeys = list;
        this.filterGroups = list2;
        this.showUpcoming = z;
        this.hasActiveFilters = z2;
        this.productCount = i;
        this.isLoading = z3;
        this.error = th;
    }
}
