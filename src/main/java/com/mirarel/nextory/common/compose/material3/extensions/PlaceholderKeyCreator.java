/*
 * Rebuilds PagingPlaceholderKey objects from a parcel for Android's Parcelable machinery.
 */
package com.mirarel.nextory.common.compose.material3.extensions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creator of PagingPlaceholderKey: reads back the one int that writeToParcel wrote.
 */
final class PlaceholderKeyCreator implements Parcelable.Creator<PagingPlaceholderKey> {
    @Override
    public final PagingPlaceholderKey createFromParcel(Parcel parcel) {
        // A null parcel throws here rather than failing inside readInt.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PagingPlaceholderKey(parcel.readInt());
    }

    @Override
    public final PagingPlaceholderKey[] newArray(int size) {
        // The array's slots start as null.
        return new PagingPlaceholderKey[size];
    }
}
