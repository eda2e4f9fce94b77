/*
 * Handles a tap on a product cover in a list. It first logs a TapOnProductCover action to the view
 * model, with the item's id, its footer items, a screen label, the index, the list type and two
 * ints. It then navigates by invoking onItemSelected with the same id, always in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.bookcard.BookCardViewModel;

import java.util.List;
import kotlin.Unit;

public final class ProductCoverClickHandler
implements CategoryClickListener {
    public final BookCardViewModel viewModel;
    public final ProductDetails chapterList;
    public final NavigationActions onItemSelected;

    public ProductCoverClickHandler(BookCardViewModel bookCardViewModel, ProductDetails productDetails, NavigationActions navigationActions) {
        this.viewModel = bookCardViewModel;
        this.chapterList = productDetails;
        this.onItemSelected = navigationActions;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        ListItem3 listItem3 = (ListItem3)object;
        Integer index = (Integer)object2;
        // getClass only null-checks the boxed index; the two int arguments below unbox and throw
        // if null.
        index.getClass();
        AnalyticsListType analyticsListType = (AnalyticsListType)object3;
        int n = (Integer)object4;
        int n2 = (Integer)object5;
        Intrinsics.checkNotNullParameter(listItem3, "item");
        Object items = listItem3.footerDetails.items;
        // The screen label comes from the captured product details' type, not from the tapped
        // item.
        String string = BookCardScreenKt.screenLabel(this.chapterList.productType);
        this.viewModel.logVariantAction(listItem3.id, (List)items, string, index, analyticsListType, n, n2, ActionType2.TapOnProductCover);
        this.onItemSelected.invoke(listItem3.id);
        return Unit.INSTANCE;
    }
}
