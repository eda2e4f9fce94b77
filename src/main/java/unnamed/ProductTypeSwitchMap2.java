/*
 * Two lookup tables, filled once at class load, map ProductType and ItemKind constants to case
 * numbers for switch statements.
 */
package unnamed;

import com.mirarel.nextory.models.product.ProductType;

public abstract class ProductTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$gtl$nextory$models$product$ProductType;
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        // MAGAZINE maps to 1 and BOOK to 2; every other slot stays 0, and a constant missing at
        // runtime only skips its own guarded slot.
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.MAGAZINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            productTypes[ProductType.BOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gtl$nextory$models$product$ProductType = productTypes;
        // Product 1, Magazine 2, Series 3, Character 4; ItemKind.Magazine and ProductType.MAGAZINE
        // get different numbers in their separate tables.
        int[] itemKinds = new int[ItemKind.values().length];
        try {
            itemKinds[ItemKind.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemKinds[ItemKind.Magazine.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemKinds[ItemKind.Series.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemKinds[ItemKind.Character.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = itemKinds;
    }
}
