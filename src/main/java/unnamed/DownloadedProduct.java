/*
 * A Room relation result that pairs a download view row with the product it points to. Room
 * matches the embedded view's PRODUCT_ID column against ProductEntity's _id to load the product
 * along with its formats and progress. equals compares both parts, and hashCode mixes the product
 * part with the view's download entity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.mirarel.nextory.database.product.ProductEntity;

import com.mirarel.nextory.database.download.DownloadedView;

public final class DownloadedProduct {
    @Embedded
    public final DownloadedView download;
    /**
     * Room fills this field with a separate query on ProductEntity, keyed by the parent row's
     * PRODUCT_ID.
     */
    @Relation(entity = ProductEntity.class, parentColumn = "PRODUCT_ID", entityColumn = "_id")
    public final ProductWithFormatsAndProgress productWithFormatsAndProgress;

    public DownloadedProduct(DownloadedView download, ProductWithFormatsAndProgress productWithFormatsAndProgress) {
        this.download = download;
        this.productWithFormatsAndProgress = productWithFormatsAndProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedProduct)) {
            return false;
        }
        DownloadedProduct downloadedProduct = (DownloadedProduct) obj;
        if (!Intrinsics.areEqual(this.download, downloadedProduct.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productWithFormatsAndProgress, downloadedProduct.productWithFormatsAndProgress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: if the download entity hashes to 2 and the product part hashes to 5, the
        // result is 5 + 2 * 31 = 67.
        return this.productWithFormatsAndProgress.hashCode() + (this.download.getDownloadEntity().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DownloadedProductEntity(download=" + this.download + ", productWithFormatsAndProgress=" + this.productWithFormatsAndProgress + ")";
    }
}
