/*
 * Immutable value class that pairs an int id with a non-null SeriesEntry, filled from the JSON
 * keys "id" and "series_entry". It implements EditorialEntryResponse and compares, hashes, copies
 * and prints itself by those two fields.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Data class for storing the series entry obtained
 * from the network response dedicated for series entry in home card
 */
@JsonClass(generateAdapter = true)
public final class SeriesEntryResponse implements EditorialEntryResponse {
    public final int id;
    public final SeriesEntry seriesEntry;

    public SeriesEntryResponse(@Json(name = "id") int id, @Json(name = "series_entry") SeriesEntry seriesEntry) {
        // Throws before assignment if the entry is null, which keeps seriesEntry non-null for
        // equals and hashCode.
        Intrinsics.checkNotNullParameter(seriesEntry, "seriesEntry");
        this.id = id;
        this.seriesEntry = seriesEntry;
    }

    /**
     * Returns a fresh instance and never changes this one; passing null for the entry throws as in
     * the constructor.
     */
    public final SeriesEntryResponse copy(@Json(name = "id") int id, @Json(name = "series_entry") SeriesEntry seriesEntry) {
        Intrinsics.checkNotNullParameter(seriesEntry, "seriesEntry");
        return new SeriesEntryResponse(id, seriesEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesEntryResponse)) {
            return false;
        }
        SeriesEntryResponse seriesEntryResponse = (SeriesEntryResponse) obj;
        return this.id == seriesEntryResponse.id && Intrinsics.areEqual(this.seriesEntry, seriesEntryResponse.seriesEntry);
    }

    @Override
    public final int hashCode() {
        // Example: id 3 and an entry hash of 4 give 3*31+4 = 97.
        return this.seriesEntry.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesEntryResponse(id=" + this.id + ", seriesEntry=" + this.seriesEntry + ")";
    }
}
