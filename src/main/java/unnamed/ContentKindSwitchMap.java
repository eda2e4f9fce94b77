package unnamed;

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
}
