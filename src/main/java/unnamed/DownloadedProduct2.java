/*
 * Immutable value holding a product, its download status details and the latest download instant.
 * Equality compares all three fields, and hashCode combines the same fields, so equal objects hash
 * alike.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedProduct2 {
    public final Product product;
    public final MediaUrls downloadStatusDetails;
    public final Instant mostRecentDownloadDate;

    public DownloadedProduct2(Product product, MediaUrls downloadStatusDetails, Instant mostRecentDownloadDate) {
        // Only the date is checked for null here. The product and status details are stored as
        // given.
        Intrinsics.checkNotNullParameter(mostRecentDownloadDate, "mostRecentDownloadDate");
        this.product = product;
        this.downloadStatusDetails = downloadStatusDetails;
        this.mostRecentDownloadDate = mostRecentDownloadDate;
    }

    @Override
    public final boolean equals(Object bundle) {
        if (this == bundle) return true;
        if (!(bundle instanceof DownloadedProduct2)) return false;
        DownloadedProduct2 otherDownloadedProduct = (DownloadedProduct2) bundle;
        Product otherProduct = otherDownloadedProduct.product;
        // areEqual treats two nulls as equal. Each later field is compared only after the earlier
        // ones match.
        if (!Intrinsics.areEqual(this.product, otherProduct)) {
            return false;
        } else if (!Intrinsics.areEqual(this.downloadStatusDetails, otherDownloadedProduct.downloadStatusDetails)) {
            return false;
        } else return Intrinsics.areEqual(this.mostRecentDownloadDate, otherDownloadedProduct.mostRecentDownloadDate);
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in declaration order with the multiplier 31. With field
        // hashes a, b and c the result is (31*a + b)*31 + c.
        int result = this.product.hashCode();
        result = (31 * result) + this.downloadStatusDetails.hashCode();
        result = (31 * result) + this.mostRecentDownloadDate.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadedProduct(product=" + this.product + ", downloadStatusDetails=" + this.downloadStatusDetails + ", mostRecentDownloadDate=" + this.mostRecentDownloadDate + ")";
    }
}
