/*
 * Runs one of 29 numbered UI actions, or a fallback, as a zero-argument function; the
 * constructor's classId picks the branch. The two untyped fields are cast inside each branch, so a
 * caller must pass exactly the types that branch expects, or invoke throws ClassCastException at
 * call time rather than at construction. Most branches do their work and return Unit. Branches 4,
 * 7, 8, 9, 16, 20, 27 and 28 return a computed value instead: an index, a scroll snapshot, a
 * paging source, a navigation target, a Dp or a Float.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.automotive.signin.SelectProfileViewModel
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import com.mirarel.nextory.network.search.AutocompleteEntry
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Several small UI actions share this class; classId selects which one runs.
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(
    val classId: Int,
    val fuel: Any?,
    val keys: Any?
) : () -> Any? {

    /**
     * Fixes the branch at 10, so fuel must be a State holding a SheetState and keys the callback
     * to run while that sheet is not hidden.
     */
    constructor(keys: () -> Any?, fuel: State<*>) : this(10, fuel, keys)

    /**
     * In every branch, target is fuel and argument is keys; branches 10 and 11 use them in
     * opposite roles for the sheet state.
     */
    override fun invoke(): Any? {
        // Branches 10 and 11 act only when the sheet's currentValue differs from this value.
        val hidden = androidx.compose.material3.SheetValue.Hidden
        // Stays -1 when branch 4 finds no locator, so callers get -1 for "no position" and 0 for
        // "no publication data".
        var index = -1
        // Stays 0 in branches 7 to 9 when there is no scroll behavior or app bar state.
        var heightOffset = 0.0f
        // Stays null in branch 25 when the href has no '#'.
        var fragment: String? = null
        val argument = keys
        val target = fuel
        return when (classId) {
            // A null controller only skips hiding the keyboard; the callback in keys still runs.
            0 -> {
                val controller = target as SoftwareKeyboardController?
                if (controller != null) {
                    controller.hide()
                }
                (argument as () -> Any?).invoke()
                Unit
            }
            // The menu is closed first by storing a new ReaderMenuState(false, false); the close
            // work is then launched in viewModelScope, so it ends if the model is cleared.
            1 -> {
                (argument as MutableState<Any?>).value = ReaderMenuState(false, false)
                val model = target as ReaderViewModel
                model.viewModelScope.launch(block = ReaderCloseSuspend(model, null))
                Unit
            }
            // The coroutine runs in the scope passed as fuel, not in a view model scope.
            2 -> {
                val readerFragment = argument as ReaderFragment
                val task = ReaderFragmentSuspend(readerFragment, null)
                (target as CoroutineScope).launch(block = task)
                Unit
            }
            3 -> {
                val model = (target as ReaderFragment).readerViewModel
                val context = argument as Context
                model.shareBook(context, false, EntryType.Button)
                Unit
            }
            // Returns the resolved position index only when a locator, a publication state and a
            // page count are all present. Each missing piece after the locator gives 0. The flow
            // value is read a second time so that resolveIndex gets the positions as they are at
            // that moment.
            4 -> {
                val value = (target as State<*>).value as Locator?
                if (value != null) {
                    val model = (argument as ReaderFragment).viewModel
                    val stateFlow: MutableStateFlow<*> = model.publicationState
                    val current = stateFlow.value as PublicationState?
                    if (current != null) {
                        val pageCount = current.publication.pageCount
                        if (pageCount != null) {
                            val latest = stateFlow.value as PublicationState?
                            if (latest != null) {
                                index = PositionMath.resolveIndex(value, latest.positions, pageCount)
                            } else {
                                index = 0
                            }
                        } else {
                            index = 0
                        }
                    } else {
                        index = 0
                    }
                }
                index
            }
            // Only a Loaded state does anything. The share event is tracked even when shareUrl is
            // null, while the share sheet opens only when a link exists.
            5 -> {
                val model = target as RecommendedBooksViewModel
                val context = argument as Context
                val value = model.state.value as RecommendedBooksState?
                val book: RecommendedBooksState.Loaded? = if (value is RecommendedBooksState.Loaded) value else null
                if (book != null) {
                    val loaded = value as RecommendedBooksState.Loaded
                    val title = loaded.title
                    val bookId = book.productId
                    val source = EntryType.Banner
                    val event = ShareEvent("Discover next", bookId, null, source)
                    model.analytics.track(event)
                    val link = loaded.shareUrl
                    if (link != null) {
                        val origin = ShareBasicEvent("Discover next", bookId, source)
                        ShareSheet.show(context, ShareContent(null, link, title, origin), origin, model.logger)
                    }
                }
                Unit
            }
            6 -> {
                (target as TextHandler).invoke(argument as String)
                Unit
            }
            // Captures the list's scroll position and the app bar collapse. For example, item 3
            // scrolled 40 px with no behavior gives ScreenState2(3, 40, 0f).
            7 -> {
                val state = target as LazyListState
                val firstVisibleItemIndex = state.firstVisibleItemIndex
                val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
                val behavior = argument as TopAppBarScrollBehavior?
                if (behavior != null) {
                    val appBarState: TopAppBarState? = behavior.state
                    if (appBarState != null) {
                        heightOffset = appBarState.heightOffset
                    }
                }
                ScreenState2(firstVisibleItemIndex, firstVisibleItemScrollOffset, heightOffset)
            }
            // Same snapshot as branch 7, for a staggered grid.
            8 -> {
                val state = target as LazyStaggeredGridState
                val firstVisibleItemIndex = state.firstVisibleItemIndex
                val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
                val behavior = argument as TopAppBarScrollBehavior?
                if (behavior != null) {
                    val appBarState: TopAppBarState? = behavior.state
                    if (appBarState != null) {
                        heightOffset = appBarState.heightOffset
                    }
                }
                ScreenState2(firstVisibleItemIndex, firstVisibleItemScrollOffset, heightOffset)
            }
            // Same snapshot as branch 7, for a regular grid.
            9 -> {
                val state = target as LazyGridState
                val firstVisibleItemIndex = state.firstVisibleItemIndex
                val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
                val behavior = argument as TopAppBarScrollBehavior?
                if (behavior != null) {
                    val appBarState: TopAppBarState? = behavior.state
                    if (appBarState != null) {
                        heightOffset = appBarState.heightOffset
                    }
                }
                ScreenState2(firstVisibleItemIndex, firstVisibleItemScrollOffset, heightOffset)
            }
            // The callback runs only while the sheet is not Hidden, so calls made after it has
            // closed do nothing.
            10 -> {
                if (((target as State<*>).value as androidx.compose.material3.SheetState).currentValue != hidden) {
                    (argument as () -> Any?).invoke()
                }
                Unit
            }
            // Changes are applied without the flag only while the sheet is still showing.
            11 -> {
                if (((argument as State<*>).value as androidx.compose.material3.SheetState).currentValue != hidden) {
                    (target as SaveToListViewModel).applyChanges(false)
                }
                Unit
            }
            12 -> {
                (target as TextConsumer).invoke(argument as String)
                Unit
            }
            13 -> {
                val text = (argument as AnnotatedString).text
                (target as TextConsumer).invoke(text)
                Unit
            }
            14 -> {
                (target as (Any?) -> Any?).invoke(argument as CategoryDetails)
                Unit
            }
            // The profile work is launched and the callback runs at once, without waiting for that
            // coroutine.
            15 -> {
                val model = target as SelectProfileViewModel
                val task = ProfileSelectSuspend(model, null)
                model.appScope.launch(block = task)
                (argument as () -> Any?).invoke()
                Unit
            }
            // Builds a paging source over the given list with 12 as its size argument and the
            // source's query config.
            16 -> {
                val source = target as PagedListSource
                val list = argument as ArrayList<*>
                val repository = source.repository as ItemRepository
                val query = ItemQuery(repository, list)
                val config = source.config as QueryConfig
                PagedSource(query, 12, config)
            }
            // The Duration is converted to milliseconds, so 90 seconds becomes 90000, and passed
            // with two false flags.
            17 -> {
                val millis: Long = (argument as Duration).toMillis()
                val flag = false
                (target as (Any?, Any?, Any?) -> Any?).invoke(millis, flag, flag)
                Unit
            }
            18 -> {
                val key = (argument as SortOption).sortOptionValue
                (target as (Any?) -> Any?).invoke(key)
                Unit
            }
            // Filters are applied before the close callback runs.
            19 -> {
                (target as SortAndFilterViewModel).applyFilters()
                (argument as CloseCallback).invoke()
                Unit
            }
            20 -> {
                // A category with subcategories whose id differs from the current one returns a
                // CategoryNavigation and leaves invoke early. Every other case, such as a leaf or
                // the current category itself, falls through to a CategoryDestination. For
                // example, id 5 with children while on 7 navigates; id 7 builds a destination.
                val category = target as CategoryHeader
                val isGroup = category.subCategories.isNotEmpty()
                val model = argument as SubCategoriesViewModel
                if (isGroup) {
                    val currentId = model.args.categoryId
                    if (category.id != currentId) {
                        val productType = (model.uiState.value as SubCategoriesState).productType
                        return CategoryNavigation(category, productType)
                    }
                }
                val productType = (model.uiState.value as SubCategoriesState).productType
                val children = category.subCategories
                val id = category.id
                val name = category.name
                val featured = category.isTopLevel
                CategoryDestination(id, name, featured, children as List<*>, productType)
            }
            21 -> {
                (target as PageOpener).invoke(argument as String, "Settings - Help and contact")
                Unit
            }
            22 -> {
                val text = (argument as AutocompleteEntry).text
                (target as (Any?, Any?) -> Any?).invoke(text, SearchMethod.DidYouMean)
                Unit
            }
            // Identical to branch 22.
            23 -> {
                val text = (argument as AutocompleteEntry).text
                (target as (Any?, Any?) -> Any?).invoke(text, SearchMethod.DidYouMean)
                Unit
            }
            24 -> {
                val value = argument as ThemeItem
                (target as (Any?) -> Any?).invoke(value)
                Unit
            }
            // A missing title becomes an empty string. The fragment is passed as null when the
            // href is absent or has no '#'.
            25 -> {
                val link = (argument as LinkItem).link
                var title = link.title
                if (title == null) {
                    title = ""
                }
                val href = link.href
                // Keeps only the part after the '#' marker.
                if (href != null && href.contains("#", false)) {
                    val hashIndex = href.indexOf('#', 0)
                    fragment = (
                        if (hashIndex != -1) href.replaceRange(0, hashIndex, "").toString() else href
                    ).removePrefix("#")
                }
                (target as (Any?, Any?) -> Any?).invoke(title, fragment)
                Unit
            }
            26 -> {
                (target as (Any?, Any?) -> Any?).invoke(argument as ContentItem, 0)
                Unit
            }
            27 -> {
                // Integer division happens before the conversion, so 101 px becomes 50, which the
                // Density then turns into Dp.
                val half = (argument as MutableIntState).intValue / 2
                with(target as Density) { half.toDp() }
            }
            28 -> {
                val spec = target as FixedSizeSpec
                // The count is read from the State and converted to Float, so 300f over 4 gives
                // 75f; a count of 0 gives Infinity rather than throwing.
                val count = ((argument as State<*>).value as Number).toInt().toFloat()
                spec.size / count
            }
            else -> {
                (target as () -> Any?).invoke()
                (argument as () -> Any?).invoke()
                Unit
            }
        }
    }
}
