/*
 * Value holder for a publisher price and a per-page price, compared, hashed and printed by its two
 * fields.
 */
package unnamed;

public final class ProductPrice {
    public final double publisherPrice;
    public final double publisherPricePerPage;

    public ProductPrice(double publisherPrice, double publisherPricePerPage) {
        this.publisherPrice = publisherPrice;
        this.publisherPricePerPage = publisherPricePerPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPrice)) {
            return false;
        }
        ProductPrice productPrice = (ProductPrice) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.publisherPrice, productPrice.publisherPrice) == 0 && Double.compare(this.publisherPricePerPage, productPrice.publisherPricePerPage) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 × hash(price) + hash(perPage). Double.hashCode follows the same bit-level
        // equality as Double.compare, which keeps it consistent with equals.
        return Double.hashCode(this.publisherPricePerPage) + (Double.hashCode(this.publisherPrice) * 31);
    }

    @Override
    public final String toString() {
        return "ProductPrice(publisherPrice=" + this.publisherPrice + ", publisherPricePerPage=" + this.publisherPricePerPage + ")";
    }
}
