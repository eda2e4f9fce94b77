/*
 * Builds, once at class load, five lookup tables that turn an enum constant's ordinal into a fixed
 * case number, so a switch can branch on those numbers instead of on raw ordinals. Each table is
 * sized to its enum's values().length and numbers the constants named here from 1 upward in the
 * order shown. A slot for any constant not named here stays 0. The arrays are shared statics, so
 * every reader sees the same tables.
 */
package unnamed;

import com.mirarel.nextory.models.library.LibraryListType;

public abstract class LibraryListTypeSwitchMaps {
    /**
     * SettingType, FlagType and ParameterType use the same numbering: BOOLEAN 1, STRING 2, INTEGER
     * 3, UNKNOWN 4.
     */
    public static final int[] $SwitchMap$unnamed$SettingType;
    public static final int[] $SwitchMap$unnamed$FlagType;
    public static final int[] $SwitchMap$unnamed$ParameterType;
    /**
     * LibraryListType and LibraryListCategory use the same ten numbers, ONGOING 1 through UNKNOWN
     * 10, so constants with matching names get matching case numbers in both tables.
     */
    public static final int[] $SwitchMap$com$gtl$nextory$models$library$LibraryListType;
    public static final int[] $SwitchMap$unnamed$LibraryListCategory;

    static {
        // The length comes from values() at run time, so the array covers every constant the
        // loaded enum has; any constant not named below keeps 0 and matches none of the numbers 1
        // to 4.
        int[] iArr = new int[SettingType.values().length];
        try {
            iArr[SettingType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SettingType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SettingType = iArr;
        int[] iArr2 = new int[FlagType.values().length];
        try {
            iArr2[FlagType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[FlagType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[FlagType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[FlagType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlagType = iArr2;
        int[] iArr3 = new int[ParameterType.values().length];
        try {
            iArr3[ParameterType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[ParameterType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[ParameterType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr3[ParameterType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParameterType = iArr3;
        // Example: if COMPLETED has ordinal 3, iArr4[3] becomes 4, so a lookup with COMPLETED's
        // ordinal yields case 4; reordering the enum changes ordinals but not the case number.
        int[] iArr4 = new int[LibraryListType.values().length];
        try {
            iArr4[LibraryListType.ONGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.WANT_TO_READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.NEW_ISSUES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.BRAND_SUBSCRIPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.DOWNLOADED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.OFFLINE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr4[LibraryListType.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gtl$nextory$models$library$LibraryListType = iArr4;
        // Holds the same names as the LibraryListType table but indexes by LibraryListCategory's
        // own ordinals, which this code does not require to match LibraryListType's.
        int[] iArr5 = new int[LibraryListCategory.values().length];
        try {
            iArr5[LibraryListCategory.ONGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.WANT_TO_READ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.NEW_ISSUES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.BRAND_SUBSCRIPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.DOWNLOADED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.OFFLINE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr5[LibraryListCategory.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LibraryListCategory = iArr5;
    }
}
