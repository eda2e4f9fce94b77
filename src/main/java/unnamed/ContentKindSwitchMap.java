package unnamed;

/**
 * Two maps of ContentKind ordinals: $SwitchMap$unnamed$ContentKind, and contentKindIndexes, which
 * maps them to 1-4; any other kind stays 0.
 */
public abstract class ContentKindSwitchMap {
    // maps enum ordinals to switch indices
    public static final int[] $SwitchMap$unnamed$ContentKind;

    static {
        int[] mapping = new int[ContentKind.values().length];
        try {
            mapping[ContentKind.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentKind.Magazine.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentKind.Product.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentKind.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentKind = mapping;
    }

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
