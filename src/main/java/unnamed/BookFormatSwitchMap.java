/*
 * Builds a table once, at class load, that gives each FormatType ordinal a switch case number:
 * EPUB 1, PDF 2, HLS 3, and any other constant 0.
 */
package unnamed;

// Maps FormatType ordinals to the case indices used by switch statements.
public abstract class BookFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$FormatType;

    static {
        int[] ordinals = new int[FormatType.values().length];
        // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            ordinals[FormatType.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FormatType.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FormatType.HLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$FormatType = ordinals;
    }
}
