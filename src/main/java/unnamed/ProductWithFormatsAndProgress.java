/*
 * Room query result that pairs an embedded product row with the current-profile product view row
 * whose product id column matches the product's key. Equality and hashing depend on both parts, so
 * two results are equal only when the product and the related row both match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.mirarel.nextory.database.product.CurrentProfileProductView;

public final class ProductWithFormatsAndProgress {

    @Embedded
    public final ProductWithFormatsEntity product;
    /**
     * The related row may be absent: hashCode counts a null view as 0 and equals compares it
     * null-safely.
     */
    @Relation(parentColumn = "_id", entityColumn = "PRODUCT_ID")
    public final CurrentProfileProductView profileProduct;

    public ProductWithFormatsAndProgress(ProductWithFormatsEntity product, CurrentProfileProductView profileProduct) {
        this.product = product;
        this.profileProduct = profileProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductWithFormatsAndProgress)) {
            return false;
        }
        ProductWithFormatsAndProgress productWithFormatsAndProgress = (ProductWithFormatsAndProgress) obj;
        // areEqual treats two nulls as equal, so two results that both lack a profile row can
        // still be equal.
        if (!Intrinsics.areEqual((Object) this.product, (Object) productWithFormatsAndProgress.product) || !Intrinsics.areEqual((Object) this.profileProduct, (Object) productWithFormatsAndProgress.profileProduct)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The product is hashed directly and so must not be null.
        int hashCode = this.product.hashCode();
        CurrentProfileProductView currentProfileProductView = this.profileProduct;
        // The two hashes are combined with a multiplier of 31: a product hash of 2 and a view hash
        // of 5 give 2*31+5 = 67.
        return (hashCode * 31) + (currentProfileProductView == null ? 0 : currentProfileProductView.hashCode());
    }

    @Override
    public final String toString() {
        ProductWithFormatsEntity productWithFormatsEntity = this.product;
        return "ProductWithFormatsAndProgressEntity(product=" + productWithFormatsEntity + ", profileProduct=" + this.profileProduct + ")";
    }
}
