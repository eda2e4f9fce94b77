package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.mirarel.nextory.network.series.SeriesResponse

/** A row of the home card list, keyed by its id (MultiSwitchLambda kind 1). */
interface CardItem { val id: Any }

/** The home card list: its rows and whether the list is in selection (ItemContentLambda variant 0). */
data class CardListState(val items: List<CardItem>, val isSelected: Boolean)

/** The lazy-list key of a card row: its id; [kind] is the call site's number. */
class IndexKeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as CardItem).id
}

/** One filter chip of the one-level filter row (ListFilterBar's items content); [kind] is the call site's number. */
@Suppress("UNUSED_PARAMETER")
fun RowItemContent(items: List<*>, onClick: (Any?) -> Any?, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val li = items[index] as NavItem
    ListFilterItem({ onClick(li) }, li)
}

/** A paged screen's load flags (MappingFunction 11-13 copy them with one flag changed). */
data class PageState(val isLoading: Boolean = false, val hasError: Boolean = false)

/** One fetched page: its rows and the total the server reports. */
data class PageResult<T>(val items: List<T>, val total: Int = items.size)

/** A series as the app shows it. */
object SeriesMapper {
    fun map(response: SeriesResponse): Series = Series(response.id, response.title)
}

/** An entry that is on or off (MappingFunction's default branch reads it through [EntryWrapper]). */
interface StatusEntry {
    val id: Any?
    fun isActive(): Boolean
}

/** A holder of one entry. */
interface EntryWrapper { fun entry(): StatusEntry }

/** An entry's id and whether it is on. */
data class EntryStatus(val id: Any?, val isActive: Boolean)
