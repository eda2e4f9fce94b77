/*
 * Success state of font loading, pairing the available fonts with the book settings they apply to.
 * Both values must be non-null, and equality, hashing and the text form all use just these two.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FontsLoaded extends FontsLoadState {
    public final List availableFonts;
    public final BookSettingsScope bookSettings;

    public FontsLoaded(List availableFonts, BookSettingsScope bookSettings) {
        super();
        Intrinsics.checkNotNullParameter(availableFonts, "availableFonts");
        Intrinsics.checkNotNullParameter(bookSettings, "bookSettings");
        this.availableFonts = availableFonts;
        this.bookSettings = bookSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontsLoaded)) {
            return false;
        }
        FontsLoaded fontsLoaded = (FontsLoaded) obj;
        if (!Intrinsics.areEqual(this.availableFonts, fontsLoaded.availableFonts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookSettings, fontsLoaded.bookSettings)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the fonts hash plus the settings hash, so hashes 2 and 5 give 67;
        // it uses the same two fields equals compares.
        return this.bookSettings.hashCode() + (this.availableFonts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text begins with Success rather than the class name.
        return "Success(availableFonts=" + this.availableFonts + ", bookSettings=" + this.bookSettings + ")";
    }
}
