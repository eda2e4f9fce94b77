package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.search.SearchScreenViewModel

/**
 * SearchScreen's results item tap (ListStateLambda kind 8; b2's L1 search has its own overload):
 * logged as a cover tap at its index (the list name follows the item's type), then a series opens
 * its page through [onSeries] (id, title), anything else goes to [onItemClick] (its id). GUESS c2
 */
fun ListStateLambda(viewModel: SearchScreenViewModel, onItemClick: (Int) -> Unit, onSeries: NavigationActions2, kind: Int): (Any?, Any?) -> Unit = { item, index ->
    item as ListItem3
    viewModel.trackItemClick(item, 0, index as Int, AnalyticsListType.RegularList, 0, ActionType2.TapOnProductCover, null)
    if (item.type == ContentType.Series) onSeries(item.id, item.coverDetails.title) else onItemClick(item.id)
}
