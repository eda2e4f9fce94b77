/*
 * Six-argument callback that unpacks a title, product type, numeric id, a back flag, an ascending
 * flag and a sort-field list, then routes them to one of two handlers. When the back flag is true
 * it calls ifTrueHandler with title, type and id only; otherwise it calls ifFalseHandler with
 * every value except the back flag. The variant field only picks the cast for ifFalseHandler: 0
 * uses NavigationCallbacks, any other value ProductNavigationCallbacks.
 */
package unnamed;

import com.mirarel.nextory.models.product.ProductType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProductListAction implements FunctionInvoker {
    public final int variant;
    public final Function3 ifTrueHandler;
    public final CategoryClickListener ifFalseHandler;

    public ProductListAction(Function3 ifTrueHandler, CategoryClickListener ifFalseHandler, int variant) {
        this.variant = variant;
        this.ifTrueHandler = ifTrueHandler;
        this.ifFalseHandler = ifFalseHandler;
    }

    @Override
    public final Object invoke(Object titleParam, Object productTypeParam, Object idParam,
                               Object enableBackParam, Object ascendingParam, Object sortFieldsParam) {
        switch (variant) {
            case 0:
                String title = (String) titleParam;
                ProductType productType = (ProductType) productTypeParam;
                // The id may arrive as any boxed Number and is narrowed with intValue, so a Long
                // outside int range keeps only its low 32 bits.
                int id = ((Number) idParam).intValue();
                boolean enableBack = (Boolean) enableBackParam;
                // Unboxing throws NullPointerException when the ascending argument is null, before
                // the explicit null checks below run.
                Boolean ascending = ((Boolean) ascendingParam).booleanValue();
                List sortFields = (List) sortFieldsParam;

                // Title, type and sort fields must be non-null; the checks throw naming the
                // parameter, and this branch reports the type as "type".
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(productType, "type");
                Intrinsics.checkNotNullParameter(sortFields, "sortFields");

                // ifTrueHandler is declared as a plain Function3 but is cast to FilterState here,
                // so any other implementation fails with ClassCastException.
                if (enableBack) {
                    ((FilterState) ifTrueHandler).invoke(title, productType, Integer.valueOf(id));
                } else {
                    ((NavigationCallbacks) ifFalseHandler).invoke(
                            title, productType, Integer.valueOf(id), ascending, sortFields
                    );
                }
                // Returns Unit whichever handler ran, since the caller expects a Kotlin function
                // result.
                return Unit.INSTANCE;
            // Same unpacking and checks as variant 0, except the type is reported as "productType"
            // and the other-handler cast differs.
            default:
                String category = (String) titleParam;
                ProductType pt = (ProductType) productTypeParam;
                int catId = ((Number) idParam).intValue();
                boolean enableB = (Boolean) enableBackParam;
                Boolean asc = ((Boolean) ascendingParam).booleanValue();
                List sortFlds = (List) sortFieldsParam;

                Intrinsics.checkNotNullParameter(category, "title");
                Intrinsics.checkNotNullParameter(pt, "productType");
                Intrinsics.checkNotNullParameter(sortFlds, "sortFields");

                if (enableB) {
                    ((FilterState) ifTrueHandler).invoke(category, pt, Integer.valueOf(catId));
                } else {
                    ((ProductNavigationCallbacks) ifFalseHandler).invoke(
                            category, pt, Integer.valueOf(catId), asc, sortFlds
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
