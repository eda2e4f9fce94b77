/*
 * Builds lookup tables that map each SizeVariant and ColorVariant ordinal to a fixed case number
 * starting at 1. Switches over these enums can then index the array by ordinal and stay correct if
 * the declaration order changes.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SizeVariant;
    public static final int[] $SwitchMap$unnamed$ColorVariant;

    static {
        // The array is sized from values(), so any ordinal without a mapping stays 0, which
        // matches no case.
        int[] iArr = new int[SizeVariant.values().length];
        // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[SizeVariant.Compact.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SizeVariant.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SizeVariant.Big.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$SizeVariant = iArr;
        int[] iArr2 = new int[ColorVariant.values().length];
        try {
            iArr2[ColorVariant.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[ColorVariant.Red.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[ColorVariant.Yellow.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[ColorVariant.Green.ordinal()] = 4;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[ColorVariant.Purple.ordinal()] = 5;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr2[ColorVariant.Grey.ordinal()] = 6;
        } catch (NoSuchFieldError e9) {
        }
        $SwitchMap$unnamed$ColorVariant = iArr2;
    }
}
