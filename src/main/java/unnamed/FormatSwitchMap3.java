/*
 * Maps Format ordinals to switch case numbers: HLS is 1, EPUB 2 and PDF 3. Each lookup catches
 * NoSuchFieldError, and ordinals left unmapped stay 0.
 */
package unnamed;

public abstract class FormatSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$Format;

    static {
        int[] nArray = new int[Format.values().length];
        try {
            nArray[Format.HLS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Format.EPUB.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            nArray[Format.PDF.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$Format = nArray;
    }
}
