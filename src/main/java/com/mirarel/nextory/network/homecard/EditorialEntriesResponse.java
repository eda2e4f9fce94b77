/*
 * Immutable JSON model for an object holding a list of editorial entries under editorial_entries
 * and a page_token string. The list elements may be any EditorialEntryResponse, such as category
 * or product entries.
 */
package com.mirarel.nextory.network.homecard;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class EditorialEntriesResponse {
    public final List entries;
    public final String pageToken;

    public EditorialEntriesResponse(@Json(name = "editorial_entries") List<? extends EditorialEntryResponse> entries, @Json(name = "page_token") String pageToken) {
        // Both values are required to be non-null, and an empty list passes the check.
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(pageToken, "pageToken");
        this.entries = entries;
        this.pageToken = pageToken;
    }

    public final EditorialEntriesResponse copy(@Json(name = "editorial_entries") List<? extends EditorialEntryResponse> entries, @Json(name = "page_token") String pageToken) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(pageToken, "pageToken");
        return new EditorialEntriesResponse(entries, pageToken);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorialEntriesResponse)) {
            return false;
        }
        EditorialEntriesResponse editorialEntriesResponse = (EditorialEntriesResponse) other;
        // Lists are compared element by element with their own equals, so two responses are equal
        // when they hold equal entries in the same order and the same token.
        return Intrinsics.areEqual(this.entries, editorialEntriesResponse.entries) && Intrinsics.areEqual(this.pageToken, editorialEntriesResponse.pageToken);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * entries.hashCode() + pageToken.hashCode(). An empty list hashes to 1
        // under the List contract, so with token "a" (97) the result is 128.
        return this.pageToken.hashCode() + (this.entries.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "EditorialEntriesResponse(entries=" + this.entries + ", pageToken=" + this.pageToken + ")";
    }
}
