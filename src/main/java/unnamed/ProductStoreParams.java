/*
 * Value key pairing a product id with a profile id. Two keys are equal only when both ids match,
 * and both ids feed the hash.
 */
package unnamed;

public final class ProductStoreParams {
    public final long profileId;
    public final long productId;

    /**
     * The constructor takes the product id first, although the fields are declared profile first.
     */
    public ProductStoreParams(long productId, long profileId) {
        this.productId = productId;
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStoreParams)) {
            return false;
        }
        ProductStoreParams productStoreParams = (ProductStoreParams) obj;
        return this.productId == productStoreParams.productId && this.profileId == productStoreParams.profileId;
    }

    @Override
    public final int hashCode() {
        long product = this.productId;
        // Each long is folded to an int by XOR of its halves, and the product part is weighted by
        // 31: productId 1 and profileId 2 give 31 * 1 + 2 = 33.
        int i = ((int) (product ^ (product >>> 32))) * 31;
        long profile = this.profileId;
        return i + ((int) (profile ^ (profile >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductStoreParams(productId=").append(this.productId).append(", profileId=");
        return MiscUtils.appendLongAndString(this.profileId, ")", builder);
    }
}
