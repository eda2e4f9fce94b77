/*
 * Builds, once at class load, a table from BookFormat ordinals to the case numbers 1 to 3 for HLS,
 * EPUB and PDF; other ordinals stay 0.
 */
package unnamed;

public abstract class BookFormatSwitchMap2 {

    // Maps BookFormat ordinals to switch case indices
    public static final int[] $SwitchMap$unnamed$BookFormat;

    static {
        int[] switchMap = new int[BookFormat.values().length];
        // Each entry is guarded on its own, so a missing constant skips only its slot.
        try {
            switchMap[BookFormat.HLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[BookFormat.EPUB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[BookFormat.PDF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BookFormat = switchMap;
    }
}
