package unnamed;

import com.mirarel.nextory.analytics.AnalyticsListType;
import com.mirarel.nextory.search.SearchScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A product tap in Search start's editorial lists (item, section, global position, position): logs
 * TapOnProductCover as ListActionCallback 1 logs the heart, then opens the cover link's target
 * through onItemClick; a missing or disabled link opens nothing (the alphabetic filter
 * navigation is kept for the caller; a product tap does not use it)
 */
public final class SearchItemClickHandler implements Function4 {
    public final SearchScreenViewModel viewModel;
    public final Function1 onItemClick;
    public final NavigationActions2 onNavigateToAlphabeticFilter;

    public SearchItemClickHandler(SearchScreenViewModel viewModel, Function1 onItemClick, NavigationActions2 onNavigateToAlphabeticFilter) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onNavigateToAlphabeticFilter = onNavigateToAlphabeticFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItem3 item = (ListItem3) obj;
        int sectionIndex = ((Integer) obj2).intValue();
        int globalPosition = ((Integer) obj3).intValue();
        int position = ((Integer) obj4).intValue();
        viewModel.trackItemClick(item, position, sectionIndex, AnalyticsListType.RegularList, globalPosition, ActionType2.TapOnProductCover, "Search start");
        CoverLink coverLink = CoverLink.of(item);
        if (coverLink != null && !coverLink.isDisabled) {
            onItemClick.invoke(coverLink.targetId);
        }
        return Unit.INSTANCE;
    }
}
