package unnamed

import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.search.l1search.L1SearchViewModel

/**
 * Two click lambdas by [kind]. 1 (FormatsBottomSheet's kids sheet: formatId, default
 * format): closes the sheet and opens that format's access (the sheet's open-product callback);
 * 3 (L1 search theme tile: theme, index): tracked, then a theme with children opens its
 * collection, any other its product list.
 */
class ListStateLambda(val target: Any?, val first: Any?, val second: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                val state = (target as FormatsViewModel).uiState.value
                val item = if (p1 == state.audioFormatId.toString()) state.audioFormatAccess else state.textFormatAccess
                (first as () -> Any?)()
                (second as (Any?, Any?, Any?) -> Any?)(item, CardStyle.BookCard, p2)
            }
            else -> {
                val theme = p1 as ThemeCollectionDetails
                L1SearchViewModel.trackCoverTap(target as L1SearchViewModel, p2 as Int, collectionName = theme.id)
                if (theme.hasChildren) (second as (Int, String) -> Any?)(theme.id, theme.title)
                else (first as (Int, String, Boolean, List<*>) -> Any?)(theme.id, theme.title, theme.showFilters, theme.sortFields)
            }
        }
    }
}

/** FormatsBottomSheet's format open (kind 3, its one caller): the tapped format's id handed to the (formatId, default format) opener. */
class SingleArgLambda(val target: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (target as (Any?, Any?) -> Any?)((p1 as ItemSpec).getCount().toString(), false)
    }
}
