/*
 * An analytics event for a bookmark action on a given format. It has a fixed event name and an
 * attribute map that the constructor builds once from the action and the format.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class BookmarkInteraction implements NamedAttributes {
    public final BookmarkEventType action;
    public final Object params;
    public final FormatType formatType;

    public BookmarkInteraction(BookmarkEventType action, FormatType formatType) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(formatType, "formatType");
        this.action = action;
        this.formatType = formatType;
        // The attributes hold the action's alias and the format's enum name, lowercased with
        // Locale.ROOT so device locale cannot change it; a constant named ABC yields "abc".
        this.params = MapsKt.mapOf(new Pair("nx_action", action.getAlias()), new Pair("nx_product_type", formatType.name().toLowerCase(java.util.Locale.ROOT)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkInteraction)) {
            return false;
        }
        BookmarkInteraction other = (BookmarkInteraction) obj;
        // Equality compares only action and formatType, since params is derived entirely from
        // them.
        return this.action == other.action && this.formatType == other.formatType;
    }

    @Override
    public String getName() {
        return "nx_rnl_bookmarks_usage";
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields as equals, so equal events always hash equally.
        return this.formatType.hashCode() + (this.action.hashCode() * 31);
    }

    @Override
    public Map getAttributes() {
        // The cast holds because params is only ever assigned the map from mapOf.
        return (Map) this.params;
    }

    @Override
    public String toString() {
        return "BookmarkInteraction(action=" + this.action + ", formatType=" + this.formatType + ")";
    }
}
