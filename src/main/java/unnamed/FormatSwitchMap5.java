/*
 * Lookup table from BookFormat ordinal to a switch case number: EPUB 1, PDF 2, HLS 3, any other
 * format 0.
 */
package unnamed;

public abstract class FormatSwitchMap5 {
    public static final int[] $SwitchMap$unnamed$BookFormat;

    static {
        int[] numArr = new int[BookFormat.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 without
        // stopping the rest.
        try {
            numArr[BookFormat.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            numArr[BookFormat.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            numArr[BookFormat.HLS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$BookFormat = numArr;
    }
}
