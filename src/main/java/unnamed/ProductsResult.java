/*
 * One loaded batch of products together with whether more can be fetched, compared by list
 * contents and flag.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductsResult {

    public final ArrayList products;
    public final boolean canLoadMore;

    public ProductsResult(ArrayList arrayList, boolean canLoadMore) {
        this.products = arrayList;
        this.canLoadMore = canLoadMore;
    }

    @Override
	public final boolean equals(final Object o) {
		if (this != o) {
            if (o instanceof ProductsResult) {
                final ProductsResult productsResult = (ProductsResult)o;
                // ArrayList.equals compares elements one by one in order, so two results holding
                // the same products in a different order are not equal.
                if (this.products.equals(productsResult.products) && this.canLoadMore == productsResult.canLoadMore) {
                    return true;
                }
            }
            return false;
        }
		return true;
	}

    @Override
	public final int hashCode() {
        // products must be non-null here and in equals; the hash is the flag's hash plus 31 times
        // the list hash.
        return BooleanHasher.hash(this.canLoadMore)
                + this.products.hashCode() * 31;
    }

    @Override
	public final String toString() {
        final StringBuilder sb = new StringBuilder("ProductsResult(products=");
        sb.append(this.products);
        sb.append(", canLoadMore=");
        return sb.append(this.canLoadMore).append(")").toString();
    }
}
