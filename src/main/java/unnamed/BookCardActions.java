package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.mirarel.nextory.R;
import com.mirarel.nextory.bookcard.BookCardViewModel;
import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click handlers for the book card: kind 0 shares the title with a message, kind 1 shares the bare
 * link, and any other kind logs a banner click.
 */
public final class BookCardActions implements Function0 {

    public final int kind;
    public final BookCardViewModel viewModel;
    public final Context context;

    public BookCardActions(BookCardViewModel bookCardViewModel, Context context, int i) {
        this.kind = i;
        this.viewModel = bookCardViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit = Unit.INSTANCE;
        Context context = this.context;
        BookCardViewModel bookCardViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Stays null unless the product type is known, a share URL exists and the type is
                // magazine or book, and then nothing is shared.
                String string = null;
                Intrinsics.checkNotNullParameter(context, "context");
                BookCardViewState bookCardViewState = (BookCardViewState) bookCardViewModel.uiStateShared.getValue();
                ProductType productType = bookCardViewState.productDetails.productType;
                if (productType != null) {
                    String str = bookCardViewState.productDetails.profileProduct.shareUrl;
                    String productTitle = bookCardViewState.productDetails.bookTitle;
                    Intrinsics.checkNotNullParameter(productTitle, "productTitle");
                    if (str != null) {
                        if (productType == ProductType.MAGAZINE) {
                            string = context.getString(R.string.library_book_action_sheet_magazine_share_message, productTitle, str);
                        } else if (productType == ProductType.BOOK) {
                            string = context.getString(R.string.library_book_action_sheet_share_message, productTitle, str);
                        }
                    }
                }
                // Any type other than magazine, including null, gets the book title.
                String string2 = context.getString(productType == ProductType.MAGAZINE ? R.string.library_magazine_action_sheet_share_title : R.string.library_book_action_sheet_share_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Analytics is tracked only when a share dialog was actually shown.
                if (string != null) {
                    Integer num = Integer.valueOf(bookCardViewState.productId);
                    ShareProductEvent shareProductEvent = new ShareProductEvent(BookCardScreenKt.screenLabel(productType), num, EntryType.Button);
                    AlertDialog2.show(context, new ShareContent(string2, string, string2, shareProductEvent), bookCardViewModel.debugLogger);
                    ShareTrackEvent shareTrackEvent = new ShareTrackEvent(BookCardScreenKt.screenLabel(productType), num, null, EntryType.Button, false);
                    bookCardViewModel.analyticsManager.track(shareTrackEvent);
                }
                return kotlinUnit;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // This reads the share URL on productDetails, not the profile product's URL used
                // by kind 0.
                String str2 = ((BookCardViewState) bookCardViewModel.uiStateShared.getValue()).productDetails.shareUrl;
                if (str2 != null) {
                    // The state is read again, so if it changed since the URL check, the id and
                    // title may come from a newer state.
                    BookCardViewState bookCardViewState2 = (BookCardViewState) bookCardViewModel.uiStateShared.getValue();
                    Integer valueOf = Integer.valueOf(bookCardViewState2.productId);
                    ProductDetails productDetails = bookCardViewState2.productDetails;
                    ProductType productType3 = productDetails.productType;
                    LinkShareTrackEvent linkShareTrackEvent = new LinkShareTrackEvent(BookCardScreenKt.screenLabel(productType3), valueOf, null, EntryType.Button);
                    bookCardViewModel.analyticsManager.track(linkShareTrackEvent);
                    ShareBasicEvent shareBasicEvent = new ShareBasicEvent(BookCardScreenKt.screenLabel(productType3), Integer.valueOf(bookCardViewState2.productId), EntryType.Button);
                    AlertDialog2.show(context, new ShareContent(null, str2, productDetails.bookTitle, shareBasicEvent), bookCardViewModel.debugLogger);
                }
                return kotlinUnit;
            default:
                // Throws NullPointerException right away if the view model is null.
                bookCardViewModel.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                BookCardViewState bookCardViewState3 = (BookCardViewState) bookCardViewModel.uiStateShared.getValue();
                bookCardViewModel.bookRepository.logBannerClick(context, Integer.valueOf(bookCardViewState3.productId), BookCardScreenKt.screenLabel(bookCardViewState3.productDetails.productType), EntryType.Banner);
                return kotlinUnit;
        }
    }
}
