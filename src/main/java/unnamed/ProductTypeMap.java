/*
 * Maps each of four ProductType ordinals to a switch case number from 1 to 4; any other constant
 * keeps 0.
 */
package unnamed;

public abstract class ProductTypeMap {
    public static final int[] $SwitchMap$unnamed$ProductType;

    static {
        int[] ordinals = new int[ProductType.values().length];
        ordinals[ProductType.Product.ordinal()] = 1;
        ordinals[ProductType.Magazine.ordinal()] = 2;
        ordinals[ProductType.Series.ordinal()] = 3;
        ordinals[ProductType.Character.ordinal()] = 4;
        $SwitchMap$unnamed$ProductType = ordinals;
    }
}
