/*
 * Immutable pair of an int id and a non-null SelectionEntry, filled from the JSON keys "id" and
 * "selection_entry". It implements EditorialEntryResponse and supplies value-based equals,
 * hashCode, copy and toString.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Data class for storing the selection entry obtained
 * from the network response dedicated for selection entry in home card
 */
@JsonClass(generateAdapter = true)
public final class SelectionEntryResponse implements EditorialEntryResponse {
    public final int id;

    public final SelectionEntry selectionEntry;

    public SelectionEntryResponse(@Json(name = "id") int id, @Json(name = "selection_entry") SelectionEntry selectionEntry) {
        // Fails fast on a null entry, so every instance holds a selection entry and hashCode can
        // call it without a null check.
        Intrinsics.checkNotNullParameter(selectionEntry, "selectionEntry");
        this.id = id;
        this.selectionEntry = selectionEntry;
    }

    public final SelectionEntryResponse copy(@Json(name = "id") int id, @Json(name = "selection_entry") SelectionEntry selectionEntry) {
        Intrinsics.checkNotNullParameter(selectionEntry, "selectionEntry");
        return new SelectionEntryResponse(id, selectionEntry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionEntryResponse)) {
            return false;
        }
        SelectionEntryResponse selectionEntryResponse = (SelectionEntryResponse) obj;
        // Two instances are equal when their ids match and their entries are equal;
        // Intrinsics.areEqual compares by equals and also handles null.
        return this.id == selectionEntryResponse.id && Intrinsics.areEqual(this.selectionEntry, selectionEntryResponse.selectionEntry);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31*id + entry hash, with int overflow wrapping. For
        // example, id 1 and an entry hash of 10 give 41.
        return this.selectionEntry.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionEntryResponse(id=" + this.id + ", selectionEntry=" + this.selectionEntry + ")";
    }
}
