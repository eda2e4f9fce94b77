/*
 * Builds, once at class load, a table from each ClassKind ordinal to a case number, CLASS 1
 * through ENUM_ENTRY 6, which switch statements over ClassKind read instead of the constants.
 */
package unnamed;

public abstract class ClassKindMapping {
    // Ordinal lookup table for switches over ClassKind.
    public static final int[] $SwitchMap$unnamed$ClassKind;

    static {
        int[] is = new int[ClassKind.values().length];
        // Each store has its own try, so a constant missing from the loaded ClassKind leaves its
        // slot at 0, which matches no case, instead of failing initialization.
        try {
            is[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ClassKind.ENUM_ENTRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ClassKind = is;
    }
}
