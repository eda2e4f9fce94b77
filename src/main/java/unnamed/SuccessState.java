/*
 * Value holder for a page of product items and whether more can be loaded; equals, hashCode and
 * toString all use exactly these two fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SuccessState implements ProductMarker {
    public final ArrayList productItems;
    public final boolean canLoadMore;

    public SuccessState(ArrayList arrayList, boolean z) {
        this.productItems = arrayList;
        this.canLoadMore = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            SuccessState state = (SuccessState) obj;
            ArrayList list = state.productItems;
            // ArrayList.equals compares elements in order, so equal items in the same order plus
            // the same flag make two states equal.
            if (!this.productItems.equals(list) || this.canLoadMore != state.canLoadMore) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list hash plus BooleanHasher.hash of the flag.
        int hashCode_ = productItems.hashCode() * 31;
        return BooleanHasher.hash(canLoadMore) + hashCode_;
    }

    @Override
    public final String toString() {
        // Renders as Success(productItems=[...], canLoadMore=true), with ComposeHelpers appending
        // the flag and the closing parenthesis.
        StringBuilder sbAppend = new StringBuilder("Success(productItems=").append(productItems).append(", canLoadMore=");
        return ComposeHelpers.appendBooleanAndString(sbAppend, canLoadMore, ")");
    }
}
