/*
 * Parcelable key wrapping one int index, so it can be stored wherever a Parcelable is required.
 * equals and hashCode both depend only on index, so two keys with the same index are
 * interchangeable.
 */
package com.mirarel.nextory.common.compose.material3.extensions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;

final class PagingPlaceholderKey implements Parcelable {
    public final int index;

    /**
     * The creator has to read back exactly the single int that writeToParcel writes. Reading
     * anything more or less would misalign the rest of the parcel.
     */
    public static final Parcelable.Creator<PagingPlaceholderKey> CREATOR = new PlaceholderKeyCreator();

    public PagingPlaceholderKey(int index) {
        this.index = index;
    }

    @Override
    public final String toString() {
        return MiscUtils.appendIntAndString(new StringBuilder("PagingPlaceholderKey(index="), this.index, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.index);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagingPlaceholderKey)) {
            return false;
        }
        PagingPlaceholderKey pagingPlaceholderKey = (PagingPlaceholderKey) other;
        return this.index == pagingPlaceholderKey.index;
    }

    @Override
    public final int hashCode() {
        // The hash uses the index directly, so equal keys hash equally; for example, index 7
        // hashes to 7.
        return this.index;
    }
}
