/*
 * Immutable holder for a product id, a format id and two flags, with equality, hashing and text
 * form all built from the four fields.
 */
package unnamed;

public final class BookResultContractParams {
    public final long productId;
    public final long formatId;
    public final boolean isPreview;
    public final boolean autoPlay;

    public BookResultContractParams(long productId, long formatId, boolean isPreview, boolean autoPlay) {
        this.productId = productId;
        this.formatId = formatId;
        this.isPreview = isPreview;
        this.autoPlay = autoPlay;
    }

    public final boolean getAutoPlay() {
        return this.autoPlay;
    }

    public final long getFormatId() {
        return this.formatId;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final boolean isPreview() {
        return this.isPreview;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookResultContractParams)) return false;
        BookResultContractParams that = (BookResultContractParams) other;
        // Two params are equal only when all four fields match; the same four fields feed
        // hashCode, so equal objects hash alike.
        return this.productId == that.productId && this.formatId == that.formatId && this.isPreview == that.isPreview && this.autoPlay == that.autoPlay;
    }

    public final int hashCode() {
        // Folds productId, formatId, isPreview and autoPlay in that order with multiplier 31; 1231
        // and 1237 are what Boolean.hashCode gives for true and false. Example: productId 1,
        // formatId 2, both flags false gives ((1*31+2)*31+1237)*31+1237 = 71297.
        return ((((Long.hashCode(this.formatId) + (Long.hashCode(this.productId) * 31)) * 31) + (this.isPreview ? 1231 : 1237)) * 31) + (this.autoPlay ? 1231 : 1237);
    }

    public final String toString() {
        // autoPlay is handed to appendWithSuffix together with the closing parenthesis, which
        // finishes the text.
        return ToStringHelper.appendWithSuffix(new StringBuilder("BookResultContractParams(productId=").append(this.productId)
                .append(", formatId=").append(this.formatId).append(", isPreview=").append(this.isPreview)
                .append(", autoPlay="), this.autoPlay, ")");
    }
}
