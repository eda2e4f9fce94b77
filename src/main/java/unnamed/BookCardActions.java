/*
 * Runs one of three share actions from a book card, chosen by kind, and serves as a no-argument
 * callback that always returns Unit. Each branch reads the view model's current shared UI state
 * and labels events with the screen label for the product type. It opens the share sheet through
 * ShareSheet.show with the view model's debug logger and records a ShareEvent through the view
 * model's track. Kind 0 shares a composed message with the referral URL, kind 1 shares the share
 * URL from a button, and any other kind does the same from a banner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.mirarel.nextory.R;
import com.mirarel.nextory.bookcard.BookCardViewModel;
import com.mirarel.nextory.models.product.ProductType;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BookCardActions implements Function0 {

    /**
     * 0 selects the referral message, 1 the share link from a button, and any other value the
     * banner share.
     */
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
                String string = null;
                Intrinsics.checkNotNullParameter(context, "context");
                BookCardViewState bookCardViewState = bookCardViewModel.getUiStateShared().getValue();
                ProductType productType = bookCardViewState.productDetails.productType;
                // With no product type the message stays null, so nothing is shown or tracked.
                if (productType != null) {
                    String str = bookCardViewState.productDetails.profileProduct.referralUrl;
                    String productTitle = bookCardViewState.productDetails.bookTitle;
                    Intrinsics.checkNotNullParameter(productTitle, "productTitle");
                    // A missing referral URL, or a type other than MAGAZINE or BOOK, also leaves
                    // the message null.
                    if (str != null) {
                        if (productType == ProductType.MAGAZINE) {
                            string = context.getString(R.string.library_book_action_sheet_magazine_share_message, productTitle, str);
                        } else if (productType == ProductType.BOOK) {
                            string = context.getString(R.string.library_book_action_sheet_share_message, productTitle, str);
                        }
                    }
                }
                // The title uses the book title resource for every type except MAGAZINE, including
                // a null type.
                String string2 = context.getString(productType == ProductType.MAGAZINE ? R.string.library_magazine_action_sheet_share_title : R.string.library_book_action_sheet_share_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Only a built message opens the sheet; the ShareBasicEvent handed to the sheet is
                // a separate object from the ShareEvent tracked afterwards.
                if (string != null) {
                    Integer num = Integer.valueOf(bookCardViewState.productId);
                    ShareBasicEvent shareProductEvent = new ShareBasicEvent(ListScrollCoroutineKt.screenLabel(productType), num, EntryType.Button);
                    ShareSheet.show(context, new ShareContent(string2, string, string2, shareProductEvent), shareProductEvent, bookCardViewModel.debugLogger);
                    ShareEvent shareTrackEvent = new ShareEvent(ListScrollCoroutineKt.screenLabel(productType), num, null, EntryType.Button, false);
                    bookCardViewModel.track(shareTrackEvent);
                }
                return kotlinUnit;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // Without a share URL this branch neither tracks nor opens the sheet; the state is
                // read again below to get the product id and details.
                String str2 = bookCardViewModel.getUiStateShared().getValue().productDetails.shareUrl;
                if (str2 != null) {
                    BookCardViewState bookCardViewState2 = bookCardViewModel.getUiStateShared().getValue();
                    Integer valueOf = Integer.valueOf(bookCardViewState2.productId);
                    ProductDetails productDetails = bookCardViewState2.productDetails;
                    ProductType productType3 = productDetails.productType;
                    ShareEvent linkShareTrackEvent = new ShareEvent(ListScrollCoroutineKt.screenLabel(productType3), valueOf, null, EntryType.Button);
                    bookCardViewModel.track(linkShareTrackEvent);
                    ShareBasicEvent shareBasicEvent = new ShareBasicEvent(ListScrollCoroutineKt.screenLabel(productType3), Integer.valueOf(bookCardViewState2.productId), EntryType.Button);
                    // Here the first ShareContent argument is null and the book title fills the
                    // third slot, where kind 0 passes its share title to both.
                    ShareSheet.show(context, new ShareContent(null, str2, productDetails.bookTitle, shareBasicEvent), shareBasicEvent, bookCardViewModel.debugLogger);
                }
                return kotlinUnit;
            default:
                bookCardViewModel.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                BookCardViewState bookCardViewState3 = bookCardViewModel.getUiStateShared().getValue();
                // The banner shares the product as ShareHelper.logBannerClick does: the tap is tracked, the
                // link (when there is one) goes to the share sheet.
                String bannerScreen = ListScrollCoroutineKt.screenLabel(bookCardViewState3.productDetails.productType);
                Integer bannerProductId = Integer.valueOf(bookCardViewState3.productId);
                // The banner tap is tracked before the link check, so it is recorded even when
                // there is no share URL.
                bookCardViewModel.track(new ShareEvent(bannerScreen, bannerProductId, null, EntryType.Banner));
                String bannerLink = bookCardViewState3.productDetails.shareUrl;
                if (bannerLink != null) {
                    ShareBasicEvent bannerSource = new ShareBasicEvent(bannerScreen, bannerProductId, EntryType.Banner);
                    ShareSheet.show(context, new ShareContent(null, bannerLink, bookCardViewState3.productDetails.bookTitle, bannerSource), bannerSource, bookCardViewModel.debugLogger);
                }
                return kotlinUnit;
        }
    }
}
