/*
 * Builds, once at class load, a table from ContentType ordinals to case numbers 1 to 4 for a
 * switch; any ordinal not listed stays 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] is = new int[ContentType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            is[ContentType.Series.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.Magazine.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.Product.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContentType.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = is;
    }
}
