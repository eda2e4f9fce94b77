/*
 * Serializable pair of product id and format id, with value equality over both fields.
 */
package unnamed;

@KotlinSerializable
public final class ProductFormatId {
    public static final ModelSerializerHolder Companion = new ModelSerializerHolder();
    public final int formatId;
    public final int productId;

    public ProductFormatId(int i, int i2, int i3) {
        // Deserialization constructor: mask 3 requires bit 0 (productId) and bit 1 (formatId); a
        // missing field is reported through the serializer.
        if (3 != (i & 3)) {
            PlatformHelpers.throwMissingFields(ProductFormatIdSerializer.INSTANCE.getDescriptor(), i, 3);
            throw null;
        }
        this.productId = i2;
        this.formatId = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductFormatId)) {
            return false;
        }
        ProductFormatId productFormatId = (ProductFormatId) obj;
        return this.productId == productFormatId.productId && this.formatId == productFormatId.formatId;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier: productId 2 and formatId 5 hash to 2 * 31 + 5 = 67; overflow
        // simply wraps.
        return (this.productId * 31) + this.formatId;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("ProductFormatId(productId=").append(this.productId).append(", formatId=");
        return MiscUtils.appendIntAndString(append, this.formatId, ")");
    }

    /**
     * Direct constructor without a presence mask.
     */
    public ProductFormatId(int i, int i2) {
        this.productId = i;
        this.formatId = i2;
    }
}
