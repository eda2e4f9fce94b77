/*
 * Static table mapping the ordinal of each listed LibraryListType constant to a fixed case number
 * from 1 to 10, for switches over that enum. It is filled once in the static initializer and read
 * through the public array field.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;

/**
 * Ordinal lookup table used by switches over LibraryListType.
 */
public abstract class LibraryListTypeOrdinalMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$library$LibraryListType;

    static {
        // The array is sized by the enum's constant count at runtime, and any ordinal not assigned
        // below stays 0, which matches no case.
        int[] is = new int[LibraryListType.values().length];
        // Each assignment is guarded on its own. If a constant is missing at runtime, the
        // NoSuchFieldError is caught, only that slot stays 0, and the others are still filled.
        try {
            is[LibraryListType.ONGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.WANT_TO_READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.NEW_ISSUES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.BRAND_SUBSCRIPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.DOWNLOADED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.OFFLINE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[LibraryListType.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$library$LibraryListType = is;
    }
}
