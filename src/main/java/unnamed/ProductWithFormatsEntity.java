package unnamed;

import com.mirarel.nextory.database.product.ProductEntity;

import java.util.List;

/**
 * A product row with its format, author and narrator lists; equality and hashing cover all four.
 */
public final class ProductWithFormatsEntity {
    public final List authors;
    public final List formats;
    public final List narrators;
    public final ProductEntity product;

    public ProductWithFormatsEntity(ProductEntity product, List formats, List authors, List narrators) {
        this.product = product;
        this.formats = formats;
        this.authors = authors;
        this.narrators = narrators;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductWithFormatsEntity)) {
                return false;
            }
            ProductWithFormatsEntity productWithFormatsEntity = (ProductWithFormatsEntity) other;
            if (!Intrinsics.areEqual(this.product, productWithFormatsEntity.product) || !Intrinsics.areEqual(this.formats, productWithFormatsEntity.formats) || !Intrinsics.areEqual(this.authors, productWithFormatsEntity.authors) || !Intrinsics.areEqual(this.narrators, productWithFormatsEntity.narrators)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // product and narrators are dereferenced directly, so a null in either throws here, while
        // equals tolerates nulls.
        return this.narrators.hashCode() + CommonUtils2.combineHash(CommonUtils2.combineHash(this.product.hashCode() * 31, 31, this.formats), 31, this.authors);
    }

    @Override
    public final String toString() {
        return "ProductWithFormatsEntity(product=" + this.product + ", formats=" + this.formats + ", authors=" + this.authors + ", narrators=" + this.narrators + ")";
    }
}
