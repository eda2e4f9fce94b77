/*
 * Immutable JSON model pairing a numeric id with a CategoryEntry, read from the keys id and
 * category_entry. It implements EditorialEntryResponse so it can sit in an editorial entries list.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class CategoryEntryResponse implements EditorialEntryResponse {
    public final int id;
    public final CategoryEntry categoryEntry;

    public CategoryEntryResponse(@Json(name = "id") int i, @Json(name = "category_entry") CategoryEntry categoryEntry) {
        // categoryEntry must be non-null; a null throws at once, before any field is set.
        Intrinsics.checkNotNullParameter(categoryEntry, "categoryEntry");
        this.id = i;
        this.categoryEntry = categoryEntry;
    }

    public final CategoryEntryResponse copy(@Json(name = "id") int i, @Json(name = "category_entry") CategoryEntry categoryEntry) {
        Intrinsics.checkNotNullParameter(categoryEntry, "categoryEntry");
        return new CategoryEntryResponse(i, categoryEntry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryEntryResponse)) {
            return false;
        }
        CategoryEntryResponse categoryEntryResponse = (CategoryEntryResponse) other;
        return this.id == categoryEntryResponse.id && Intrinsics.areEqual(this.categoryEntry, categoryEntryResponse.categoryEntry);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(id) + hash(categoryEntry). For id 2 this is 62 plus the entry's
        // hash, and it matches equals, which compares the same two fields.
        return this.categoryEntry.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        return "CategoryEntryResponse(id=" + this.id + ", categoryEntry=" + this.categoryEntry + ")";
    }
}
