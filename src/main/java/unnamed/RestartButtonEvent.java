/*
 * Event named "nx_rnl_restart" that carries a product id, a variant id and a control type. Its
 * attribute map is built once in the constructor, with both ids as decimal strings and the control
 * type as its alias. Equality and hashing use the three fields only, not the map.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RestartButtonEvent implements NamedAttributes {
    public final long productId;
    public final long variantId;
    public final ControlType controlType;
    public final Object params;

    public RestartButtonEvent(long productId, long variantId, ControlType controlType) {
        // A null control type throws here, before any field is set.
        Intrinsics.checkNotNullParameter(controlType, "controlType");
        this.productId = productId;
        this.variantId = variantId;
        this.controlType = controlType;
        this.params = MapsKt.mapOf(new Pair("nx_product_id", String.valueOf(productId)), new Pair("nx_variant_id", String.valueOf(variantId)), new Pair("nx_control_type", controlType.getAlias()));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartButtonEvent)) {
            return false;
        }
        RestartButtonEvent restartControlEvent = (RestartButtonEvent) obj;
        return this.productId == restartControlEvent.productId && this.variantId == restartControlEvent.variantId && this.controlType == restartControlEvent.controlType;
    }

    @Override
    public final String getName() {
        return "nx_rnl_restart";
    }

    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves; for product 5 and
        // variant 7 this gives (5*31+7)*31 = 5022, plus the control type's hash.
        return this.controlType.hashCode() + ((((int) (this.productId ^ (this.productId >>> 32))) * 31 + ((int) (this.variantId ^ (this.variantId >>> 32)))) * 31);
    }

    @Override
    public final Map getAttributes() {
        return (Map) this.params;
    }

    public final String toString() {
        return "RestartButtonEvent(productId=" + this.productId + ", variantId=" + this.variantId + ", controlType=" + this.controlType + ")";
    }
}
