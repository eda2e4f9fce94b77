/*
 * Lookup table from each LibraryListType ordinal to a switch case number: ONGOING maps to 1,
 * WANT_TO_READ to 2, and any other constant stays 0.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;

public abstract class LibraryListTypeSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$library$LibraryListType;

    static {
        int[] iArr = new int[LibraryListType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so the table
        // still loads.
        try {
            iArr[LibraryListType.ONGOING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LibraryListType.WANT_TO_READ.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$gtl$nextory$models$library$LibraryListType = iArr;
    }
}
