/*
 * Immutable JSON model pairing a numeric id with a ProductResponse under the keys id and
 * product_entry. It is one of the EditorialEntryResponse kinds, alongside category entries.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.network.product.model.ProductResponse;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class ProductEntryResponse implements EditorialEntryResponse {
    public final int id;
    public final ProductResponse productEntry;

    public ProductEntryResponse(@Json(name = "id") int i, @Json(name = "product_entry") ProductResponse productEntry) {
        // productEntry must be non-null; a null throws at once, before any field is set.
        Intrinsics.checkNotNullParameter(productEntry, "productEntry");
        this.id = i;
        this.productEntry = productEntry;
    }

    public final ProductEntryResponse copy(@Json(name = "id") int i, @Json(name = "product_entry") ProductResponse productEntry) {
        Intrinsics.checkNotNullParameter(productEntry, "productEntry");
        // Always returns a new instance; both arguments are required, and no value is taken from
        // this object.
        return new ProductEntryResponse(i, productEntry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductEntryResponse)) {
            return false;
        }
        ProductEntryResponse productEntryResponse = (ProductEntryResponse) other;
        return this.id == productEntryResponse.id && Intrinsics.areEqual(this.productEntry, productEntryResponse.productEntry);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(id) + hash(productEntry), so id 3 contributes 93. Equal objects
        // hash equally because equals compares the same two fields.
        return this.productEntry.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        return "ProductEntryResponse(id=" + this.id + ", productEntry=" + this.productEntry + ")";
    }
}
