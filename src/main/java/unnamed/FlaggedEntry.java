/*
 * Immutable value holding a language code and three flags, compared, hashed and printed by all
 * four fields. copyWith derives a changed copy under a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedEntry {
    public final String languageCode;
    public final boolean isPrimary;
    public final boolean isLocked;
    public final boolean isSelected;

    public FlaggedEntry(boolean isPrimary, boolean isLocked, boolean isSelected, String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
        this.isPrimary = isPrimary;
        this.isLocked = isLocked;
        this.isSelected = isSelected;
    }

    /**
     * With bit 8 set the old isSelected is kept, otherwise the argument is used. With bit 4 clear
     * isLocked is forced to true, and with it set the old value is kept. languageCode and
     * isPrimary are always carried over. For example, mask 8 gives a locked copy with the old
     * selection.
     */
    public static FlaggedEntry copyWith(FlaggedEntry flaggedEntry, boolean isSelected, int i) {
        boolean isLocked = (i & 4) != 0 ? flaggedEntry.isLocked : true;
        if ((i & 8) != 0) {
            isSelected = flaggedEntry.isSelected;
        }
        String str = flaggedEntry.languageCode;
        Intrinsics.checkNotNullParameter(str, "languageCode");
        return new FlaggedEntry(flaggedEntry.isPrimary, isLocked, isSelected, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedEntry)) {
            return false;
        }
        FlaggedEntry flaggedEntry = (FlaggedEntry) obj;
        return Intrinsics.areEqual(this.languageCode, flaggedEntry.languageCode) && this.isPrimary == flaggedEntry.isPrimary && this.isLocked == flaggedEntry.isLocked && this.isSelected == flaggedEntry.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((code*31 + primary)*31 + locked)*31 + selected, using the same
        // fields equals compares, so equal entries hash alike.
        return BooleanHasher.booleanHashCode(this.isSelected) + ((BooleanHasher.booleanHashCode(this.isLocked) + ((BooleanHasher.booleanHashCode(this.isPrimary) + (this.languageCode.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is LanguageFilter, not the class name.
        StringBuilder sb = new StringBuilder("LanguageFilter(languageCode=");
        sb.append(this.languageCode);
        sb.append(", isPrimary=");
        sb.append(this.isPrimary);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
