/*
 * Builds a table indexed by ItemKind ordinal that gives case number 1 for Product, 2 for Series, 3
 * for Character and 4 for Magazine; every other ordinal keeps 0. Each store catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package unnamed;

public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] values = new int[ItemKind.values().length];
        try {
            values[ItemKind.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ItemKind.Series.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ItemKind.Character.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ItemKind.Magazine.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = values;
    }
}
