package unnamed;

public abstract class FormatSwitchMap
{
    // Case index for each format type, looked up by ordinal.
    public static final int[] FORMAT_TYPE_CASES;

    static {
        // Unlisted formats keep case 0; NoSuchFieldError is swallowed so a missing enum constant
        // leaves its slot at 0.
        int[] cases = new int[FormatType.values().length];
        try {
            cases[FormatType.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FormatType.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        FORMAT_TYPE_CASES = cases;
    }
}
