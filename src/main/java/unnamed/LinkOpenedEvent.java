/*
 * A named event that carries a link and its DeepLinkResult and exposes them as an attribute map
 * under nx_link and nx_result. The map is built once in the constructor. Equality and hashing use
 * only link and result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final /* data */ class LinkOpenedEvent implements NamedAttributes {
    public final String link;
    public final DeepLinkResult result;
    public final Object params;

    public LinkOpenedEvent(String link, DeepLinkResult result) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(result, "result");
        this.link = link;
        this.result = result;
        // The result enters the map as its alias, not as the result object itself.
        this.params = MapsKt.mapOf(new Pair("nx_link", this.link), new Pair("nx_result", this.result.getAlias()));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkOpenedEvent)) {
            return false;
        }
        LinkOpenedEvent LinkOpenedEvent = (LinkOpenedEvent) obj;
        if (!Intrinsics.areEqual(this.link, LinkOpenedEvent.link)) {
            return false;
        }
        if (this.result != LinkOpenedEvent.result) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.link.hashCode();
        // The usual 31-based combination: the link's hash times 31, plus the result's hash.
        return this.result.hashCode() + hashCode * 31;
    }

    public final String toString() {
        return "LinkOpenedEvent(link=" + this.link + ", result=" + this.result + ")";
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.params;
    }

    @Override
    public final String getName() {
        return "nx_exp_opened_link";
    }
}
