/*
 * Immutable screen state made of a message list and flags for refreshing and initial load, with
 * value equality. copyWith and the int-mask constructor take bit masks in which a set bit means
 * use the default or current value.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState2 {
    public final List messages;
    public final boolean isRefreshing;
    public final boolean isInitialLoad;

    public ViewState2() {
        // Mask 7 gives an empty list, refreshing false and initial load true.
        this(null, 7);
    }

    // Bit 1 keeps the current messages, bit 2 keeps the current refreshing flag.
    public static ViewState2 copyWith(ViewState2 viewState2, List list, int mask) {
        if ((mask & 1) != 0) {
            list = viewState2.messages;
        }
        // A clear bit 2 makes refreshing true, not a passed value. copyWith(s, list, 2) keeps s's
        // flags with the new list; copyWith(s, null, 1) keeps the messages and sets refreshing to
        // true.
        boolean refreshing = (mask & 2) != 0 ? viewState2.isRefreshing : true;
        boolean initialLoad = viewState2.isInitialLoad;
        // getClass throws NullPointerException when the source state is null.
        viewState2.getClass();
        // A null list with bit 1 clear fails here.
        Intrinsics.checkNotNullParameter(list, "messages");
        return new ViewState2(list, refreshing, initialLoad);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState2)) {
            return false;
        }
        ViewState2 viewState2 = (ViewState2) other;
        if (!Intrinsics.areEqual(this.messages, viewState2.messages) || this.isRefreshing != viewState2.isRefreshing || this.isInitialLoad != viewState2.isInitialLoad) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the list hash and the two Boolean hash values (1231 or 1237) with multiplier 31.
        return ((((this.messages.hashCode() * 31) + (this.isRefreshing ? 1231 : 1237)) * 31) + (this.isInitialLoad ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        List list = this.messages;
        boolean refreshing = this.isRefreshing;
        boolean initialLoad = this.isInitialLoad;
        StringBuilder sb = new StringBuilder("ViewState(messages=");
        sb.append(list);
        sb.append(", isRefreshing=");
        sb.append(refreshing);
        sb.append(", isInitialLoad=");
        return ComposeHelpers.appendBooleanAndString(sb, initialLoad, ")");
    }

    public ViewState2(List messages, boolean isRefreshing, boolean isInitialLoad) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
        this.isRefreshing = isRefreshing;
        this.isInitialLoad = isInitialLoad;
    }

    public ViewState2(List list, int mask) {
        // Bit 1 picks the empty list and bit 4 sets initial load; refreshing is always false on
        // this path.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, false, (mask & 4) != 0);
    }
}
