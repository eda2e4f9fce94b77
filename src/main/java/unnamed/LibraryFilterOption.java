/*
 * Immutable filter entry holding a required name and displayName plus a nullable Boolean
 * selection, with equality and hashing by value. withSelected returns a copy that has a new
 * selection value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFilterOption {
    public final String displayName;
    /**
     * This is nullable, so selection has three states: true, false or null.
     */
    public final Boolean isSelected;
    public final String name;

    public static LibraryFilterOption withSelected(LibraryFilterOption option, Boolean bool) {
        // Keeps name and displayName and takes bool as given, including null.
        return new LibraryFilterOption(option.name, option.displayName, bool);
    }

    public LibraryFilterOption(String str, String str2, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        this.name = str;
        this.displayName = str2;
        this.isSelected = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFilterOption)) {
            return false;
        }
        LibraryFilterOption other = (LibraryFilterOption) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        // The comparison is null-safe, so two options that both have null selection compare equal
        // here.
        if (!Intrinsics.areEqual(this.isSelected, other.isSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = MiscUtils.hashMix(this.name.hashCode() * 31, 31, this.displayName);
        Boolean bool = this.isSelected;
        // A null selection adds 0 to the value hashMix returns for name and displayName.
        return hash + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.displayName;
        Boolean bool = this.isSelected;
        return "LibraryFilterOption(name=" + str + ", displayName=" + str2 + ", isSelected=" + bool + ")";
    }
}
