/*
 * Maps StructureMode ordinals to case numbers 1 to 3 so a switch can index the table by ordinal.
 */
package unnamed;

public abstract class StructureModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$StructureMode;

    static {
        int[] mapping = new int[StructureMode.values().length];
        try {
            // Each assignment has its own catch for NoSuchFieldError, so a missing constant leaves
            // its slot at 0 without stopping the others.
            mapping[StructureMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StructureMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StructureMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$StructureMode = mapping;
    }
}
