package unnamed;

/**
 * Maps ContentKind ordinals to 1-4; any other kind stays 0.
 */
public abstract class ContentKindSwitchMap {
    public static final int[] contentKindIndexes;

    static {
        int[] indexes = new int[ContentKind.values().length];
        // A missing constant is tolerated and leaves its slot at 0.
        try {
            indexes[ContentKind.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentKind.Series.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentKind.Magazine.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentKind.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        contentKindIndexes = indexes;
    }
}
