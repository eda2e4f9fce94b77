/*
 * Holds a series reference as an int id and an optional name. Unlike the review types, name has no
 * null check, and equals, hashCode and toString each accept a null name.
 */
package com.mirarel.nextory.network.product;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ag1;
import unnamed.gg1;

@gg1(generateAdapter = true)
public final class ShortenSeriesResponse {

    public final int id;
    public final String name;

    public ShortenSeriesResponse(@ag1(name = "id") int id, @ag1(name = "name") String name) {
        this.id = id;
        this.name = name;
    }

    public final ShortenSeriesResponse copy(@ag1(name = "id") int id, @ag1(name = "name") String name) {
        return new ShortenSeriesResponse(id, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortenSeriesResponse)) {
            return false;
        }
        ShortenSeriesResponse shortenSeriesResponse = (ShortenSeriesResponse) obj;
        if (this.id != shortenSeriesResponse.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null names as equal, so series with the same id and no
        // name compare equal.
        return Intrinsics.areEqual(this.name, shortenSeriesResponse.name);
    }

    @Override
    public final int hashCode() {
        // A null name adds 0, so id 3 with no name hashes to 3 * 31 + 0 = 93.
        int i = this.id * 31;
        String str = this.name;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ShortenSeriesResponse(id=" + this.id + ", name=" + this.name + ")";
    }
}
