/*
 * Value object for one selectable option inside a LibraryFilter: an internal name, a display label
 * and a nullable selection state. withSelected returns a changed copy instead of mutating, and
 * equals, hashCode, toString and writeToParcel all cover the same three fields.
 */
package com.mirarel.nextory.library.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashCodes;
import unnamed.LibraryParcelCreator;

public final class LibraryFilterOption implements Parcelable {
    public static final Creator<LibraryFilterOption> CREATOR = new LibraryParcelCreator(0);
    public final String displayName;
    public final String name;
    /**
     * Not null-checked: null, true and false are three distinct states for equals, hashCode and
     * the parcel encoding.
     */
    public final Boolean isSelected;

    public LibraryFilterOption(String name, String displayName, Boolean isSelected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.name = name;
        this.displayName = displayName;
        this.isSelected = isSelected;
    }

    /**
     * Copies name and displayName from the given option and sets the selection to the supplied
     * value, which may be null; the source option is not modified.
     */
    public static LibraryFilterOption withSelected(LibraryFilterOption libraryFilterOption, Boolean selected) {
        String name = libraryFilterOption.name;
        String displayName = libraryFilterOption.displayName;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new LibraryFilterOption(name, displayName, selected);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
        Boolean selected = this.isSelected;
        // The selection takes one or two ints: null writes a single 0, and a present value writes
        // 1 followed by 1 or 0. Traced: null gives [0], false gives [1, 0] and true gives [1, 1],
        // so the first int acts as a presence flag.
        int selectedValue = 0;
        if (selected == null) {
            selectedValue = 0;
        } else {
            parcel.writeInt(1);
            if (selected.booleanValue()) {
                selectedValue = 1;
            }
        }
        parcel.writeInt(selectedValue);
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.addString(this.displayName, this.name.hashCode() * 31, 31);
        Boolean selected = this.isSelected;
        // A null selection adds 0 to the hash built from name and displayName. A non-null one adds
        // Boolean.hashCode: 1231 for true, 1237 for false.
        return result + (selected == null ? 0 : selected.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryFilterOption(name=");
        sb.append(this.name);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFilterOption)) {
            return false;
        }
        LibraryFilterOption libraryFilterOption = (LibraryFilterOption) obj;
        if (!Intrinsics.areEqual(this.name, libraryFilterOption.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, libraryFilterOption.displayName)) {
            return false;
        }
        // The selection uses null-aware equality, so two options that both have a null selection
        // are equal, while null and false are not.
        if (Intrinsics.areEqual(this.isSelected, libraryFilterOption.isSelected)) {
            return true;
        }
        return false;
    }
}
