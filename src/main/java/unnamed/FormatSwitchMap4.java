/*
 * Builds a lookup from FileFormat ordinal to switch case number: HLS is 1, PDF is 2 and EPUB is 3,
 * and every other constant stays 0.
 */
package unnamed;

public abstract class FormatSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$FileFormat;

    static {
        int[] map = new int[FileFormat.values().length];
        // Each constant sits in its own try, so a NoSuchFieldError for one constant still lets the
        // others fill in.
        try {
            map[FileFormat.HLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileFormat.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FileFormat.EPUB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FileFormat = map;
    }
}
