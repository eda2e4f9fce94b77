/*
 * Builds a table indexed by ProductType ordinal that maps BOOK to 1 and MAGAZINE to 2; every other
 * type keeps 0. Each store catches NoSuchFieldError, so a constant missing at run time leaves 0
 * instead of failing class initialization.
 */
package unnamed;

import com.mirarel.nextory.models.product.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$gtl$nextory$models$product$ProductType;

    static {
        int[] values = new int[ProductType.values().length];
        try {
            values[ProductType.BOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ProductType.MAGAZINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$gtl$nextory$models$product$ProductType = values;
    }
}
