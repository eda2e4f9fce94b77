/*
 * Small Parcelable value that pairs an integer id with a non-null title. LibraryList uses it as
 * its optional series entry and writes it inline in that list's parcel.
 */
package com.mirarel.nextory.library.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LibraryParcelCreator;

public final class LibrarySeriesInfo implements Parcelable {
    public static final Creator<LibrarySeriesInfo> CREATOR = new LibraryParcelCreator(2);
    public final int id;
    public final String title;

    public LibrarySeriesInfo(int id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameId;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySeriesInfo)) {
            return false;
        }
        LibrarySeriesInfo librarySeriesInfo = (LibrarySeriesInfo) obj;
        // The id is compared first, as a plain int check; the title then uses null-aware equality.
        if (this.id == librarySeriesInfo.id) {
            sameId = true;
        } else {
            sameId = false;
        }
        if (!sameId) {
            return false;
        }
        return Intrinsics.areEqual(this.title, librarySeriesInfo.title);
    }

    @Override
    public final int hashCode() {
        // The hash is title.hashCode() plus id times 31; for example, id 3 adds 93 to the title's
        // hash. It uses the same two fields as equals.
        return this.title.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibrarySeriesInfo(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written as the id and then the title, the order a reader of the nested entry in
        // LibraryList's parcel has to follow.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
    }
}
