/*
 * Four-argument callback that logs analytics for a tap in a list and then calls a follow-up
 * callback; kind picks which of three screens it serves. Kind 0 handles a format tap in the
 * offline library, kind 1 a tap on a search start item, and any other kind a product tap in a
 * theme sub category. Both viewModel and callback are cast to the type the chosen branch expects,
 * so a mismatch throws ClassCastException when the callback is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel;
import com.mirarel.nextory.library.offline.OfflineLibraryViewModel;
import com.mirarel.nextory.search.SearchScreenViewModel;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ListActionCallback implements Function4 {
    public final int kind;
    public final ViewModel viewModel;
    public final Object callback;

    /**
     * kind comes from the last parameter, and nothing checks it against the types of model and
     * action3.
     */
    public ListActionCallback(ViewModel model, Object action3, int i) {
        this.kind = i;
        this.viewModel = model;
        this.callback = action3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch(this.kind) {
            case 0: {
                ItemSpec formatAccess = (ItemSpec)obj;
                // Arguments arrive as format access, book id, index and format ids; the null
                // checks throw before anything is logged.
                int bookId = ((Integer)obj2).intValue();
                int index = ((Integer)obj3).intValue();
                List formatIds = (List)obj4;
                Intrinsics.checkNotNull(formatAccess, "formatAccess");
                Intrinsics.checkNotNull(formatIds, "formatIds");
                FormatType formatType = formatAccess.getSpec();
                // Only FormatAccess carries the preview flag. Any other ItemSpec is reported as not
                // a preview.
                boolean isPreview = formatAccess instanceof FormatAccess ? ((FormatAccess)formatAccess).isPreview() : false;
                ConsumeAction action = ConsumeAction.TapToConsume;
                OfflineLibraryViewModel offlineViewModel = (OfflineLibraryViewModel)this.viewModel;
                Intrinsics.checkNotNull(formatType, "formatType");
                Intrinsics.checkNotNull(action, "action");
                String s = AnalyticsListType.OfflineList.getAlias();
                // Logs the interaction with the OfflineList alias and TapToConsume, passing null
                // as the fourth event argument.
                UserInteractedWithFormatEvent event = new UserInteractedWithFormatEvent(bookId, formatIds, "Offline library", null, s, formatType, isPreview, index, action);
                offlineViewModel.analyticsManager.logEvent(event);
                // A second event pairs the book id with the count from formatAccess and a listen
                // action derived from the format type.
                int numREviews = formatAccess.getCount();
                FormatType listenFormatType = formatAccess.getSpec();
                Intrinsics.checkNotNull(listenFormatType, "formatType");
                ListenAction listenAction = ListActionParts.toListenAction(listenFormatType);
                ListViewEvent listenEvent = new ListViewEvent(bookId, numREviews, listenAction);
                offlineViewModel.analyticsManager.trackListView(listenEvent);
                ((kotlin.jvm.functions.Function1)this.callback).invoke(formatAccess);
                return Unit.INSTANCE;
            }
            case 1: {
                ListItem3 item = (ListItem3)obj;
                // Here the second argument is the section index, the third the global position and
                // the fourth the position; trackItemClick takes the position before the section
                // index.
                int sectionIndex = ((Integer)obj2).intValue();
                int globalPosition = ((Integer)obj3).intValue();
                int position = ((Integer)obj4).intValue();
                Intrinsics.checkNotNull(item, "item");
                AnalyticsListType listType = AnalyticsListType.RegularList;
                ActionType2 actionType = ActionType2.TapOnHeart;
                ((SearchScreenViewModel)this.viewModel).trackItemClick(item, position, sectionIndex, listType, globalPosition, actionType, "Search start");
                CoverLink coverLink = CoverLink.of(item);
                // Navigation happens only for a cover link that is non-null and not disabled;
                // otherwise only the click is tracked.
                if(!(coverLink == null) && !coverLink.isDisabled) {
                    if(coverLink != null) {
                        ((NavigationActionReference)this.callback).invoke(coverLink.targetId, "Search start");
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                ListItem3 item = (ListItem3)obj;
                CategorySelection selection = (CategorySelection)obj2;
                int sectionNumber = ((Integer)obj3).intValue();
                int globalPosition = ((Integer)obj4).intValue();
                Intrinsics.checkNotNull(item, "item");
                Intrinsics.checkNotNull(selection, "selection");
                // Product ids come from the item's footer details and the category id from the
                // selection; a null selection value throws when toString is called.
                Object productIds = item.footerDetails.variantIds;
                Integer categoryId = selection.value;
                AnalyticsListType listType = AnalyticsListType.BrandList;
                ActionType2 actionType = ActionType2.TapOnProductCover;
                ThemeCollectionViewModel themeViewModel = (ThemeCollectionViewModel)this.viewModel;
                Intrinsics.checkNotNull(actionType, "action");
                String s1 = categoryId.toString();
                // listType is a non-null constant here, so the alias is always used.
                String str = listType != null ? listType.getAlias() : null;
                UserInteractedWithProduct productEvent = new UserInteractedWithProduct(item.id, (List)productIds, "Theme sub category", s1, null, str, globalPosition, sectionNumber, actionType);
                themeViewModel.analyticsManager.logEvent(productEvent);
                Integer dest = item.id;
                ((IntCallback)this.callback).invoke(dest);
                return Unit.INSTANCE;
            }
        }
    }
}
