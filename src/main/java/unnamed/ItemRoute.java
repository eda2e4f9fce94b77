/*
 * Serializable navigation route that carries a single product id. Equality and hash depend on
 * productId alone, and toString prints it under the label BookCardGraph.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

@KotlinSerializable
@StabilityInferred(parameters = 1)
public final class ItemRoute {

    public static final ItemRouteCompanion Companion = new ItemRouteCompanion();

    public final int productId;

    /**
     * Deserialization constructor in which bit 0 of the mask i marks productId as present. For
     * example, mask 1 stores i2, while mask 0 goes to the missing-field exception instead.
     */
    public ItemRoute(int i, int i2) {
        if (1 != (i & 1)) {
            PluginExceptions.throwMissingFieldException(ItemRouteSerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.productId = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ItemRoute)) return false;

        ItemRoute itemRoute = (ItemRoute) other;
        if (this.productId == itemRoute.productId) return true;

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, which keeps it consistent with equals, since that compares
        // only productId.
        return this.productId;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndString(new StringBuilder("BookCardGraph(productId="), this.productId, ")");
    }

    public ItemRoute(int productId) {
        this.productId = productId;
    }
}
