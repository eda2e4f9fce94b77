package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.mirarel.nextory.R
import com.mirarel.nextory.search.l1search.L1SearchViewModel

// L1SearchRoute's theme navigation callbacks; the nav graph supplies them.
/** A theme's products: id, title, showFilters, sortFields. */
typealias ThemeNavigator = (Int, String, Boolean, List<*>) -> Unit
/** A theme collection with sub-themes: id, title. */
typealias ThemeCollectionNavigator = (Int, String) -> Unit
/** A character tap: the character and its position in the row. */
typealias ContextDrawer = (CharacterInfo, Int) -> Unit
/** A category card of the search start page. */
typealias RemoteItem = CategoryDetails

/** Character tap (kind 5): tracks the tap, then opens the character. */
fun ContextActionRef(kind: Int, onCharacterClick: (Int) -> Unit, viewModel: L1SearchViewModel): ContextDrawer = { c, i ->
    L1SearchViewModel.trackCoverTap(viewModel, i, CollectionType.CHARACTER, c.id)
    onCharacterClick(c.id)
}

/** Theme tap (kind 3): tracks it, then opens a collection (has sub-themes) or the theme's products. */
fun ListStateLambda(viewModel: L1SearchViewModel, onTheme: ThemeNavigator, onCollection: ThemeCollectionNavigator, kind: Int): (ThemeCollectionDetails, Int) -> Unit = { t, i ->
    L1SearchViewModel.trackCoverTap(viewModel, i, CollectionType.THEME, t.id)
    if (t.hasChildren) onCollection(t.id, t.title) else onTheme(t.id, t.title, t.showFilters, t.sortFields ?: emptyList<Any>())
}

/** The row's item click, handed on to the screen's character tap. */
fun CharacterClickAdapter(onCharacterClick: ContextDrawer, kind: Int): ContextDrawer = { c, i -> onCharacterClick(c, i) }

/** The search title's alpha: 1 at the top, fading to 0 over [density] pixels of scroll (the caller passes the grid cell width in px). */
@Suppress("UNUSED_PARAMETER")
fun ScrollFraction(density: Float, yOffset: Dp, columnCount: Dp, scrollState: ScrollState): Float =
    1f - (scrollState.value / density).coerceIn(0f, 1f)

object CharacterListComponents {
    /** The characters row: [header], then each character's picture and name; nothing while there are none. */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun CharacterListRow(windowSizeClass: WindowSizeClass, characters: List<*>, onRetry: () -> Unit, onSeeAll: () -> Unit, onCharacterClick: ContextDrawer, modifier: Modifier = Modifier, horizontalPadding: Dp, isSearchSeeAll: Boolean, header: @Composable () -> Unit) {
        val items = characters.filterIsInstance<CharacterInfo>()
        if (items.isEmpty()) return
        header()
        LazyRow(modifier, contentPadding = PaddingValues(horizontal = horizontalPadding), horizontalArrangement = Arrangement.spacedBy(Dimens.gridColumnSpacing)) {
            itemsIndexed(items, key = { _, c -> c.id }) { i, c ->
                Column(Modifier.width(96.dp).clickable { onCharacterClick(c, i) }) {
                    AsyncImage(c.imageUrls.firstOrNull(), c.title, Modifier.aspectRatio(1f).clip(CircleShape), contentScale = ContentScale.Crop)
                    Text(c.title, maxLines = 2)
                }
            }
        }
    }
}

enum class SectionContentType { Products }

data object DefaultSectionStyle

/** A section header's model: title, item count, content type, whether it shows the count, style. */
data class SectionHeaderModel(val title: String, val count: Int, val contentType: SectionContentType, val showCount: Boolean, val style: Any)

@Composable
fun ThemesHeader(model: SectionHeaderModel, windowSizeClass: WindowSizeClass, onSeeAll: (() -> Unit)?, modifier: Modifier) {
    SectionHeader(model.title, null, null, windowSizeClass, onSeeAll, null, 0.dp, modifier)
}

/** The themes grid's state from the view model's: a loaded list of themes is the grid's content. */
@Suppress("UNCHECKED_CAST")
fun EmptyMarker4.asGridState(): ThemeCollectionsState = this as? ThemeCollectionsState
    ?: (this as? ThemesSuccess)?.let { ThemeCollectionsContent(it.themes as List<ThemeCollectionDetails>) } ?: ThemeCollectionsLoading

/** A category section of the search start page (SearchScreenContent): Unset hides it, Empty draws it empty, Loaded its cards. */
sealed interface SectionListState {
    fun getItems(): List<RemoteItem> = (this as? Loaded)?.items.orEmpty()
    data object Unset : SectionListState
    data object Empty : SectionListState
    data class Loaded(@get:JvmName("loadedItems") val items: List<RemoteItem>) : SectionListState
}

/** CategoriesViewModel's section value (EmptyState = the profile has no such section) as a SectionListState. */
fun Any?.toListState(): SectionListState = when (this) {
    null, EmptyState -> SectionListState.Unset
    is SectionListState -> this
    is List<*> -> filterIsInstance<RemoteItem>().let { if (it.isEmpty()) SectionListState.Empty else SectionListState.Loaded(it) }
    else -> SectionListState.Empty
}

// The three sections SearchScreenContent draws, from CategoriesViewModel's state (the highlighted
// categories on top, the age-grouped categories of kids/teen profiles, the book categories last).
val SearchResults.topBanner: SectionListState get() = highlightedCategories.toListState()
val SearchResults.categories: SectionListState get() = allCategories.toListState()
val SearchResults.featuredContent: SectionListState get() = bookCategories.toListState()

@Composable
private fun CategoryCard(item: RemoteItem, onItemClick: (RemoteItem) -> Unit, modifier: Modifier = Modifier) =
    CategoryGridItem(item.title, item.imageUrl.orEmpty(), false, true, { onItemClick(item) }, modifier)

/** The highlighted categories as one row of cards; [onItemShown] gets each card shown. */
@Composable
fun teenageCategoryList(items: List<RemoteItem>, onItemClick: (RemoteItem) -> Unit, modifier: Modifier, onItemShown: (RemoteItem) -> Unit, isEmpty: Boolean, contentPadding: PaddingValues) {
    if (isEmpty) return
    LazyRow(modifier, contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(Dimens.gridColumnSpacing)) {
        itemsIndexed(items, key = { _, c -> c.id }) { _, c ->
            LaunchedEffect(c.id) { onItemShown(c) }
            CategoryCard(c, onItemClick, Modifier.width(GridCellMinWidth))
        }
    }
}

/** The categories grid (cells at least GridCellMinWidth wide) under an optional header; [trailingContent] retries an empty one. */
@Composable
fun CategoryGrid(items: List<RemoteItem>, isEmpty: Boolean, onItemClick: (RemoteItem) -> Unit, modifier: Modifier, trailingContent: () -> Unit, contentPadding: PaddingValues, headerContent: (@Composable () -> Unit)?, gridState: LazyGridState) {
    LazyVerticalGrid(GridCells.Adaptive(GridCellMinWidth), modifier, gridState, contentPadding) {
        if (headerContent != null) item(span = { GridItemSpan(maxLineSpan) }) { headerContent() }
        if (isEmpty) item(span = { GridItemSpan(maxLineSpan) }) { errorRetryAction(trailingContent)() }
        itemsIndexed(items, key = { _, c -> c.id }) { _, c -> CategoryCard(c, onItemClick, Modifier.padding(Dimens.gridItemPadding)) }
    }
}

/** The book categories under [titleContent]: side by side on wide windows, else one column. */
@Composable
fun Grid(useHorizontalArrangement: Boolean, items: List<RemoteItem>, onItemClick: (RemoteItem) -> Unit, gridColumnWidth: Dp, modifier: Modifier, isEmpty: Boolean, titleContent: @Composable () -> Unit) {
    LazyVerticalGrid(if (useHorizontalArrangement) GridCells.Adaptive(GridCellMinWidth) else GridCells.Fixed(2), modifier, contentPadding = PaddingValues(horizontal = gridColumnWidth)) {
        item(span = { GridItemSpan(maxLineSpan) }) { titleContent() }
        if (!isEmpty) itemsIndexed(items, key = { _, c -> c.id }) { _, c -> CategoryCard(c, onItemClick, Modifier.padding(Dimens.gridItemPadding)) }
    }
}

/** The book categories' title. */
@Composable
fun SearchCategoryTitle(windowSizeClass: WindowSizeClass) =
    SearchListHeader(stringResource(R.string.global_categories_label), windowSizeClass, Modifier.padding(vertical = Dimens.sectionSpacing))
