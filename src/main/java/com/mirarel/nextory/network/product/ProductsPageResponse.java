/*
 * Immutable value for one page of product results: the product list, a page token and an optional
 * results count, bound by @Json to products, page_token and results_count. The constructor and
 * copy reject a null list or token. equals and hashCode cover all three fields, and copy goes
 * through the constructor, so the same null checks apply again.
 */
package com.mirarel.nextory.network.product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.StringHashing;

@JsonClass(generateAdapter = true)
public final class ProductsPageResponse {
    public final List<ProductResponse> products;
    public final String pageToken;
    public final Integer resultsCount;

    /**
     * products and pageToken must be non-null, while resultsCount may be null when the total is
     * not given.
     */
    public ProductsPageResponse(@Json(name = "products") List<ProductResponse> products, @Json(name = "page_token") String pageToken, @Json(name = "results_count") Integer resultsCount) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(pageToken, "pageToken");
        this.products = products;
        this.pageToken = pageToken;
        this.resultsCount = resultsCount;
    }

    @Override
    public final int hashCode() {
        // products' hash, times 31, is combined with pageToken by StringHashing using a multiplier
        // of 31. A null resultsCount adds 0, so it stays consistent with equals.
        int hashCode = StringHashing.combine(this.pageToken, this.products.hashCode() * 31, 31);
        return hashCode + (this.resultsCount == null ? 0 : this.resultsCount.hashCode());
    }

    public final ProductsPageResponse copy(@Json(name = "products") List<ProductResponse> products, @Json(name = "page_token") String pageToken, @Json(name = "results_count") Integer resultsCount) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(pageToken, "pageToken");
        return new ProductsPageResponse(products, pageToken, resultsCount);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips the field comparisons when both references are the same.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsPageResponse)) {
            return false;
        } else {
            ProductsPageResponse productsPageResponse = (ProductsPageResponse) other;
            List<ProductResponse> otherProducts = productsPageResponse.products;

            // Intrinsics.areEqual allows null on either side, which matters for the nullable
            // resultsCount.
            if (!Intrinsics.areEqual(this.products, otherProducts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageToken, productsPageResponse.pageToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resultsCount, productsPageResponse.resultsCount)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final String toString() {
        return "ProductsPageResponse(products=" + this.products + ", pageToken=" + this.pageToken + ", resultsCount=" + this.resultsCount + ")";
    }
}
