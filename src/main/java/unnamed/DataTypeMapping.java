/*
 * Maps DataCategory ordinals to switch case numbers 1 to 3, filling a local array completely
 * before publishing it to the static field.
 */
package unnamed;

public abstract class DataTypeMapping {
    public static final int[] $SwitchMap$unnamed$DataCategory;

    static {
        // Constants that are not listed stay 0, and a constant missing at run time skips only its
        // own entry.
        int[] ordinals = new int[DataCategory.values().length];
        try {
            ordinals[DataCategory.CustomData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataCategory.OperationalData.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DataCategory.CustomAndOperationalData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DataCategory = ordinals;
    }
}
