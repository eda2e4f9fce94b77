package unnamed;

import android.content.Context;
import com.mirarel.nextory.R;
import com.mirarel.nextory.models.product.ProductType;

/** The label of the menu action that opens a product's page (ThreeDotsMenuContent). */
public final class ProductLabels {
    public static String getProductLabel(ProductType productType, Context context) {
        return context.getString(productType == ProductType.MAGAZINE ? R.string.three_dots_menu_go_to_magazine : R.string.three_dots_menu_go_to_book);
    }
}
