/*
 * Builds two static tables, indexed by ContentType ordinal, giving Series, Magazine, Product and
 * Character the codes 1 to 4 in two different orders.
 */
package unnamed;

/**
 * Two maps of ContentKind ordinals: $SwitchMap$unnamed$ContentKind, and contentKindIndexes, which
 * maps them to 1-4; any other kind stays 0.
 */
public abstract class ContentKindSwitchMap {
    // maps enum ordinals to switch indices
    public static final int[] $SwitchMap$unnamed$ContentKind;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] mapping = new int[ContentType.values().length];
        try {
            // If a constant is absent at run time, the caught NoSuchFieldError leaves its slot 0
            // while later assignments still run.
            mapping[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Magazine.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Product.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentKind = mapping;
    }

    public static final int[] contentKindIndexes;

    static {
        // Product gets 1 here but 3 in the first table, so codes from the two tables are not
        // interchangeable.
        int[] indexes = new int[ContentType.values().length];
        try {
            indexes[ContentType.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentType.Series.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentType.Magazine.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[ContentType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        contentKindIndexes = indexes;
    }
}
