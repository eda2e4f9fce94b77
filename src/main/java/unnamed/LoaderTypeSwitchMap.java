/*
 * Maps each LoaderType ordinal to the case numbers 1, 2 and 3, which a switch over LoaderType can
 * use as its labels.
 */
package unnamed;

public abstract class LoaderTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoaderType;

    static {
        // The array is sized by values().length so every ordinal fits. An entry that is never
        // assigned stays 0, which matches no case.
        int[] mapping = new int[LoaderType.values().length];
        // A constant missing at runtime is left unmapped.
        try {
            mapping[LoaderType.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoaderType.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoaderType.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoaderType = mapping;
    }
}
