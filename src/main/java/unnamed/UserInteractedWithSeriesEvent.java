/*
 * An analytics event for a user's interaction with a series, with a fixed name and an attribute
 * map built once in the constructor. Equality, hash and string form use only the series id, screen
 * and position in the list, not the derived map.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class UserInteractedWithSeriesEvent implements NamedAttributes {
    public final int orderInList;
    public final Object params;
    public final int seriesId;
    public final String screen;

    public UserInteractedWithSeriesEvent(int seriesId, String screen, int orderInList) {
        // A null screen throws before any field is set.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.seriesId = seriesId;
        this.screen = screen;
        this.orderInList = orderInList;
        // The series id is stored in the map as a string, while the list position stays an
        // Integer.
        this.params = MapsKt.mapOf(new Pair("nx_series_id", String.valueOf(seriesId)), new Pair("nx_screen", screen), new Pair("nx_order_in_list", Integer.valueOf(orderInList)));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserInteractedWithSeriesEvent)) {
            return false;
        }
        object = (UserInteractedWithSeriesEvent)object;
        // params is derived from the three fields, so comparing those fields is enough.
        if(this.seriesId != ((UserInteractedWithSeriesEvent) object).seriesId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, ((UserInteractedWithSeriesEvent) object).screen)) {
            return false;
        }
        return this.orderInList == ((UserInteractedWithSeriesEvent) object).orderInList;
    }

    @Override
    public final Map getAttributes() {
        // Each call returns the same map that was built in the constructor.
        return (Map) this.params;
    }

    @Override
    public final String getName() {
        return "nx_exp_interacted_with_series";
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal events hash alike.
        return MiscUtils.hashMix(this.seriesId * 31, 31, this.screen) + this.orderInList;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndString(new StringBuilder("UserInteractedWithSeries(seriesId=").append(this.seriesId).append(", screen=").append(this.screen)
                .append(", orderInList="), this.orderInList, ")");
    }
}
