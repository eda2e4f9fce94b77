/*
 * Value object with final fields describing one library filter: an internal name, a display label,
 * a LibraryFilterType and the options it offers. It is changed by building a new instance through
 * withFilterOptions, not by mutation. It crosses Android component boundaries as a Parcelable, and
 * writeToParcel hands each option to LibraryFilterOption to write its own fields. equals, hashCode
 * and toString all cover the same four fields, so two filters with equal fields act as the same
 * key.
 */
package com.mirarel.nextory.library.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.HashCodes;
import unnamed.LibraryFilterType;
import unnamed.LibraryParcelCreator;

public final class LibraryFilter implements Parcelable {
    public static final Parcelable.Creator<LibraryFilter> CREATOR = new LibraryParcelCreator(3);
    public final String displayName;
    public final List<LibraryFilterOption> filterOptions;
    public final String name;
    public final LibraryFilterType type;

    public LibraryFilter(String name, String displayName, LibraryFilterType type, List<LibraryFilterOption> filterOptions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.displayName = displayName;
        this.type = type;
        this.filterOptions = filterOptions;
    }

    /**
     * Builds a new filter with the given option list in place of the old one, keeping name,
     * displayName and type. The source filter is left as it was, and the list is stored as passed,
     * not copied. A null list fails the check before construction.
     */
    public static LibraryFilter withFilterOptions(LibraryFilter libraryFilter, List<LibraryFilterOption> list) {
        String name = libraryFilter.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String displayName = libraryFilter.displayName;
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        LibraryFilterType type = libraryFilter.type;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(list, "filterOptions");
        return new LibraryFilter(name, displayName, type, list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The field order is name, displayName, the type's enum constant name, then the option
        // count followed by each option's fields. Whatever reads this parcel must consume them in
        // exactly that order, so adding a field means changing both sides together.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
        parcel.writeString(this.type.name());
        List<LibraryFilterOption> list = this.filterOptions;
        parcel.writeInt(list.size());
        for (LibraryFilterOption option : list) {
            option.writeToParcel(parcel, i);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes name, displayName, type and filterOptions with the factor 31. These are the same
        // fields equals compares, so equal filters get equal hash codes. filterOptions contributes
        // through List.hashCode, which depends on each option's own hashCode.
        return this.filterOptions.hashCode() + ((this.type.hashCode() + HashCodes.addString(this.displayName, this.name.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryFilter(name=");
        sb.append(this.name);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", filterOptions=");
        sb.append(this.filterOptions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFilter)) {
            return false;
        }
        LibraryFilter libraryFilter = (LibraryFilter) obj;
        if (!Intrinsics.areEqual(this.name, libraryFilter.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, libraryFilter.displayName)) {
            return false;
        }
        // type is an enum, so a reference comparison is enough; the string and list fields use the
        // null-aware Intrinsics.areEqual.
        if (this.type != libraryFilter.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterOptions, libraryFilter.filterOptions)) {
            return false;
        }
        return true;
    }
}
