/*
 * Analytics event named nx_exp_share for a share action. It holds the screen, an optional product
 * id, the destination app id and the element type, and exposes them as an attribute map built once
 * in the constructor.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ShareEvent implements NamedAttributes {
    /**
     * Typed Object but always holds a Map; getAttributes casts it back and returns the same map on
     * each call.
     */
    public final Object attrs;
    public final String destinationApplicationId;
    public final EntryType interactionElementType;
    public final Integer productId;
    public final String screen;

    public ShareEvent(String screen, Integer productId, String destinationApplicationId, EntryType interactionElementType) {
        // Leaves didSend null, so the map's nx_did_send entry is null.
        this(screen, productId, destinationApplicationId, interactionElementType, null);
    }

    /** With nx_did_send (the settings referral banner sends true). */
    public ShareEvent(String screen, Integer productId, String destinationApplicationId, EntryType interactionElementType, Boolean didSend) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(interactionElementType, "interactionElementType");
        this.screen = screen;
        this.productId = productId;
        this.destinationApplicationId = destinationApplicationId;
        this.interactionElementType = interactionElementType;
        // Attributes are built once here. A null productId becomes the text "null" through
        // String.valueOf; nx_did_send is null unless given.
        this.attrs = MapsKt.mapOf(new Pair("nx_screen", screen), new Pair("nx_product_id", String.valueOf(productId)), new Pair("nx_service_type", destinationApplicationId), new Pair("nx_type", interactionElementType.getAlias()), new Pair("nx_did_send", didSend));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares only screen, productId, destinationApplicationId and
        // interactionElementType. The didSend value held in attrs takes no part, so events that
        // differ only there are equal.
        if (this != obj) {
            if (!(obj instanceof ShareEvent)) {
                return false;
            }
            ShareEvent shareEvent = (ShareEvent) obj;
            if (!Intrinsics.areEqual(this.screen, shareEvent.screen) || !Intrinsics.areEqual(this.productId, shareEvent.productId) || !Intrinsics.areEqual(this.destinationApplicationId, shareEvent.destinationApplicationId) || this.interactionElementType != shareEvent.interactionElementType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getName() {
        return "nx_exp_share";
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals, combined with factor 31. A null productId or
        // destinationApplicationId counts as 0.
        int hashCode = this.screen.hashCode() * 31;
        Integer num = this.productId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.destinationApplicationId;
        return this.interactionElementType.hashCode() + ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.attrs;
    }

    @Override
    public final String toString() {
        // The text leaves out the attribute map.
        return "ShareEvent(screen=" + this.screen + ", productId=" + this.productId + ", destinationApplicationId=" + this.destinationApplicationId + ", interactionElementType=" + this.interactionElementType + ')';
    }
}
