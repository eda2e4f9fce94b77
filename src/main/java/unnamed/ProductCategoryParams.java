/*
 * Value holder for a single product id, with equality, hashing and text based only on that id.
 */
package unnamed;

public final class ProductCategoryParams {
    public final long productId;

    public ProductCategoryParams(long productId) {
        this.productId = productId;
    }

    public final long getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductCategoryParams)) {
            return false;
        }
        return this.productId == ((ProductCategoryParams)other).productId;
    }

    @Override
    public final int hashCode() {
        long productId = this.productId;
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, by XORing the high
        // half into the low half, so 1 and 1L<<32 both hash to 1.
        return (int) (productId ^ productId >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductCategoryParams(productId=");
        return MiscUtils.appendLongAndString(this.productId, ")", builder);
    }
}
