/*
 * Builds a table from ClassHeaderKind ordinals to switch case numbers. MULTIFILE_CLASS_PART maps
 * to 1 and FILE_FACADE to 2; every other kind stays 0, which the switch treats as its default.
 */
package unnamed;

public abstract class KindSwitchMap5 {

    public static final int[] $SwitchMap$unnamed$ClassHeaderKind;

    static {
        int[] ordinals = new int[ClassHeaderKind.values().length];

        // If the constant is missing at run time, the NoSuchFieldError is swallowed and its entry
        // stays 0 rather than failing class loading.
        try {
            ordinals[ClassHeaderKind.MULTIFILE_CLASS_PART.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            ordinals[ClassHeaderKind.FILE_FACADE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        $SwitchMap$unnamed$ClassHeaderKind = ordinals;
    }
}
