/*
 * Immutable holder that pairs an int id with a non-null PromotionalEntry, filled from the JSON
 * keys "id" and "promotional_entry". It offers value equality, hashing, copying and a readable
 * string form, and it implements EditorialEntryResponse.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Data class for storing the promotional entry obtained
 * from the network response dedicated for promotional entry in home card
 */
@JsonClass(generateAdapter = true)
public final class PromotionalEntryResponse implements EditorialEntryResponse {
    public final int id;
    public final PromotionalEntry promotionalEntry;

    public PromotionalEntryResponse(@Json(name = "id") int id, @Json(name = "promotional_entry") PromotionalEntry promotionalEntry) {
        // Throws on a null entry before any field is set, so promotionalEntry is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(promotionalEntry, "promotionalEntry");
        this.id = id;
        this.promotionalEntry = promotionalEntry;
    }

    /**
     * Builds a new instance from the given values and leaves this one unchanged; the same null
     * check applies.
     */
    public final PromotionalEntryResponse copy(@Json(name = "id") int id, @Json(name = "promotional_entry") PromotionalEntry promotionalEntry) {
        Intrinsics.checkNotNullParameter(promotionalEntry, "promotionalEntry");
        return new PromotionalEntryResponse(id, promotionalEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionalEntryResponse)) {
            return false;
        }
        PromotionalEntryResponse promotionalEntryResponse = (PromotionalEntryResponse) obj;
        return this.id == promotionalEntryResponse.id && Intrinsics.areEqual(this.promotionalEntry, promotionalEntryResponse.promotionalEntry);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 and an entry whose hash is 5 give 2*31+5 = 67. Instances that are equal by
        // equals share both inputs, so their hashes match.
        return this.promotionalEntry.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "PromotionalEntryResponse(id=" + this.id + ", promotionalEntry=" + this.promotionalEntry + ")";
    }
}
