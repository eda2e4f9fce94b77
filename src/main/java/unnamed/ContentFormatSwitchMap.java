/*
 * Lookup table from PlayerFormat ordinal to case number: EPUB gives 1, PDF 2, HLS 3, and any other
 * constant 0.
 */
package unnamed;

public abstract class ContentFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentFormat;

    static {
        int[] mapping = new int[PlayerFormat.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed and that slot stays 0
        // rather than class setup failing.
        try {
            mapping[PlayerFormat.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerFormat.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PlayerFormat.HLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ContentFormat = mapping;
    }
}
