/*
 * Holds the section kinds of the paged home feed and the composables that draw each kind.
 * homeFeedSections emits the caller's extra items first, then one lazy-list item per paged
 * section. For each item it works out from the list's layout info whether it is on screen, and
 * passes the section, that flag and wrapped click callbacks to HomeSection. The row composables
 * share CoverRow, which puts a retry button in place of an empty list, and LoadReport, which
 * reports a visible row's load start and end. Item callbacks receive the clicked object and its
 * position; the feed's wrappers add the section and fill the remaining arguments with null.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse

// The home feed's section kinds and the composables HomeSection draws them with (HomeFeedKt);
// fields are what HomeSection reads.

/** The paged sections of the home feed (HomeFeed items, HomeCardScreenContent's sections). */
typealias HomeFeedItems = LazyPagingItems<HomeSectionItem>
/**
 * The same type under a second name, so errorOrNull works on either alias.
 */
typealias SectionsState = HomeFeedItems

/**
 * The size of a BookGroupSection; Regular is its default.
 */
enum class SectionSize { Regular, Large }

/**
 * Sealed, so a when over the section kinds can be exhaustive. A null title is drawn as an empty
 * string by HomeSectionHeader.
 */
sealed interface HomeFeedSection : HomeSectionItem {
    val id: String
    val title: String?
    val subtitle: String?
}

/**
 * A book list with an optional description and style and a size choice; the other kinds carry only
 * their list or item.
 */
data class BookGroupSection(
    override val id: String, override val title: String?, override val subtitle: String?,
    val description: String?, val books: List<Product>, val style: String?,
    val size: SectionSize = SectionSize.Regular,
) : HomeFeedSection

data class BookRowSection(
    override val id: String, override val title: String?, override val subtitle: String?, val books: List<Product>,
    /** The list its see-all opens: the entry's selection, or its category. */
    val source: com.mirarel.nextory.models.product.L3Source = com.mirarel.nextory.models.product.L3Source.ProductsSelection,
) : HomeFeedSection

data class FeaturedSection(
    override val id: String, override val title: String?, override val subtitle: String?, val products: List<Product>,
) : HomeFeedSection

data class CategoriesSection(
    override val id: String, override val title: String?, override val subtitle: String?,
    val categories: List<ProductCategoriesResponse.Category>,
) : HomeFeedSection

/**
 * The product is optional; without one, PromoSectionContent shows only the title and subtitle.
 */
data class PromoSection(
    override val id: String, override val title: String?, override val subtitle: String?, val product: Product?,
) : HomeFeedSection

data class CharactersSection(
    override val id: String, override val title: String?, override val subtitle: String?, val characters: List<Product>,
) : HomeFeedSection

/**
 * The themes shown as chips by ThemeRow.
 */
data class ThemesSection(
    override val id: String, override val title: String?, override val subtitle: String?, val themes: List<ThemeItem>,
) : HomeFeedSection

/** Refresh failure of the paged sections, if any. */
fun SectionsState.errorOrNull(): Throwable? = (loadState.refresh as? LoadState.Error)?.error

/**
 * A plain testTag under a section-specific name.
 */
fun Modifier.sectionTag(tag: String): Modifier = testTag(tag)

/**
 * A compact width gives 2 columns and any other width gives 4. For example, 5 categories on a
 * compact width form rows of 2, 2 and 1.
 */
fun categoryColumns(windowSizeClass: WindowSizeClass): Int = if (WindowSizeUtils.isCompact(windowSizeClass)) 2 else 4

/** The sections, one list item each; the caller's extra items (banners) come first. */
fun LazyListScope.homeFeedSections(
    content: LazyListScope.() -> Unit,
    items: HomeFeedItems,
    windowSizeClass: WindowSizeClass,
    listState: LazyListState,
    onShowUpcomingDialog: (Any, Int?, HomeSectionItem?) -> Unit,
    showAllCategories: () -> Unit,
    onTopPicksSeeAllClick: (HomeSectionItem) -> Unit,
    onListItemClick: (Any, Int, HomeSectionItem?, Any?, Any?, Any?) -> Unit,
    onProductActionClick: (Any, Int, HomeSectionItem?, Any?, Any?, Any?) -> Unit,
    onCategoryClick: (Any, Int, HomeSectionItem?, Any?, Any?) -> Unit,
    onCharacterClick: (Any, Int?, HomeSectionItem?) -> Unit,
    onThemeClick: (Any, Int) -> Unit,
    onRetry: (HomeSectionItem) -> Unit,
    onStartLoadingItem: (HomeSectionItem) -> Unit,
    onDoneLoadingItem: (HomeSectionItem) -> Unit,
) {
    // Runs first, so the caller's items sit above the sections; the index used below counts
    // sections only, not those extra items.
    content()
    // Each index gets its own content type. The visibility check below looks for exactly this
    // string, so both must change together. Items with different content types are not reused for
    // one another.
    items(items.itemCount, contentType = { "home_section_$it" }) { index ->
        val section = items[index] ?: return@items
        // Keyed on the list state and the index. derivedStateOf lets the item recompose only when
        // the Boolean flips, not on every scroll frame that changes the layout info.
        val isVisible by remember(listState, index) {
            // For example, section 3 counts as visible while any laid-out item has content type
            // "home_section_3".
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.any { it.contentType == "home_section_$index" } }
        }
        // List-item and product-action clicks get this section and three nulls added. A category
        // click uses the section it is given, or this one when that is null; its last argument is
        // always null.
        HomeSection(
            section, index, isVisible, onShowUpcomingDialog, showAllCategories, onTopPicksSeeAllClick,
            { item, position -> onListItemClick(item, position, section, null, null, null) },
            { item, position -> onProductActionClick(item, position, section, null, null, null) },
            { category, position, s, extra -> onCategoryClick(category, position, s ?: section, extra, null) },
            onCharacterClick, onThemeClick, windowSizeClass, onRetry, windowSizeClass.horizontalPadding(),
            Modifier, onStartLoadingItem, onDoneLoadingItem,
        )
    }
}

/** A section's title row; with onClick the whole row opens the section. */
@Composable
fun HomeSectionHeader(section: HomeSectionItem, windowSizeClass: WindowSizeClass, horizontalPadding: Dp, onClick: (() -> Unit)? = null) {
    // An item that is not a HomeFeedSection draws no header at all.
    val s = section as? HomeFeedSection ?: return
    // A null title becomes "", the subtitle passes through unchanged, and the two null arguments
    // are left unset.
    SectionHeader(s.title.orEmpty(), s.subtitle, null, windowSizeClass, onClick, null, horizontalPadding)
}

/** Covers in a row: a click opens the item, the cover's action button is the product action. */
@Composable
private fun CoverRow(
    books: List<Product>, large: Boolean, horizontalPadding: Dp,
    onListItemClick: (Any, Int) -> Unit, onProductActionClick: (Any, Int) -> Unit, onRetry: () -> Unit,
) {
    // An empty list shows only a full-width retry button in place of the row, so a section that
    // arrives with no books offers a retry.
    if (books.isEmpty()) {
        Box(Modifier.fillMaxWidth()) { RetryButton(onRetry) }
        return
    }
    // Horizontal content padding keeps the first and last covers in line with the header while
    // still letting covers scroll to the edge.
    LazyRow(
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // i is the cover's position within this row. The same index goes to both the click and the
        // action callback. Large rows use a fixed cover height of 240, others CoverWidth.
        itemsIndexed(books) { i, p ->
            ProductCover(
                ContentSlot(p.formats.coverImage(), p.title),
                onActionClick = { onProductActionClick(p, i) },
                modifier = Modifier.clickable { onListItemClick(p, i) },
                size = FixedHeightSize(if (large) 240f else CoverWidth.value),
            )
        }
    }
}

/** Reports the row's load start, and its end once the first frame with the row is drawn. */
@Composable
private fun LoadReport(key: Any, onStart: () -> Unit, onDone: () -> Unit) {
    // Keyed on key, so the effect restarts only when the key changes. If the row leaves
    // composition before the next frame, the coroutine is cancelled and onDone is never called.
    LaunchedEffect(key) {
        onStart()
        // Suspends until the next frame, so onDone comes after the row has been laid out and drawn
        // once.
        withFrameNanos { }
        onDone()
    }
}

@Composable
fun BookGroupRow(
    onListItemClick: (Any, Int) -> Unit, onProductActionClick: (Any, Int) -> Unit,
    windowSizeClass: WindowSizeClass, books: List<Product>, style: String?, title: String, subtitle: String,
    id: String, index: Int, isVisible: Boolean, onRetry: () -> Unit, onSeeAllClick: () -> Unit,
    modifier: Modifier, isLarge: Boolean, horizontalPadding: Dp, onItemLoadStart: () -> Unit,
    onItemLoadDone: () -> Unit, header: @Composable () -> Unit, description: String?,
) {
    // The report runs only while the section is on screen. Scrolling it away cancels the effect,
    // and scrolling it back with the same id reports start and end again.
    if (isVisible) LoadReport(id, onItemLoadStart, onItemLoadDone)
    // The tag is the style, or "book_group" when the style is null, plus the index. For example, a
    // null style at index 3 gives "book_group_3".
    Column(modifier.testTag("${style ?: "book_group"}_$index"), verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // An empty description is treated like a missing one, so no blank line is drawn.
        if (!description.isNullOrEmpty()) {
            Text(description, Modifier.padding(horizontal = horizontalPadding), style = MaterialTheme.typography.bodyMedium)
        }
        // Large groups get covers 240 tall; regular groups use the standard cover size.
        CoverRow(books, isLarge, horizontalPadding, onListItemClick, onProductActionClick, onRetry)
    }
}

@Composable
fun BookRow(
    onListItemClick: (Any, Int) -> Unit, onProductActionClick: (Any, Int) -> Unit,
    windowSizeClass: WindowSizeClass, books: List<Product>, title: String, subtitle: String,
    id: String, index: Int, isVisible: Boolean, onRetry: () -> Unit, onSeeAllClick: () -> Unit,
    onItemLoadStart: () -> Unit, onItemLoadDone: () -> Unit, modifier: Modifier, horizontalPadding: Dp,
    header: @Composable () -> Unit,
) {
    // Same visibility-gated load report as BookGroupRow.
    if (isVisible) LoadReport(id, onItemLoadStart, onItemLoadDone)
    // Tagged by index, for example "book_row_3".
    Column(modifier.testTag("book_row_$index"), verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // Always regular-size covers.
        CoverRow(books, false, horizontalPadding, onListItemClick, onProductActionClick, onRetry)
    }
}

@Composable
fun FeaturedSectionContent(
    section: FeaturedSection, index: Int, isVisible: Boolean, horizontalPadding: Dp, onRetry: () -> Unit,
    onListItemClick: (Any, Int) -> Unit, onProductActionClick: (Any, Int) -> Unit, modifier: Modifier,
    header: @Composable () -> Unit,
) {
    // Unlike the book rows, this section sends no load report.
    Column(modifier.testTag("featured_$index"), verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // Always large covers, 240 tall.
        CoverRow(section.products, true, horizontalPadding, onListItemClick, onProductActionClick, onRetry)
    }
}

/** The categories in rows of `columns`; a click hands the category and its position on. */
@Composable
fun CategoryGrid(
    columns: Int, categories: List<ProductCategoriesResponse.Category>,
    onCategoryClick: (Any, Int, HomeSectionItem?, Any?) -> Unit, horizontalPadding: Dp,
    header: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // withIndex comes before chunked, so i is the category's place in the whole list, not in
        // its row. For example, with 2 columns the third category is reported as 2. chunked
        // requires columns to be above zero.
        categories.withIndex().chunked(columns).forEach { row ->
            Row(Modifier.padding(horizontal = horizontalPadding), horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
                // The click passes the category, its overall position and two nulls;
                // homeFeedSections then substitutes its own section for the null.
                row.forEach { (i, category) ->
                    CategoryGridItem(category.title, "", false, true, { onCategoryClick(category, i, null, null) }, Modifier.weight(1f))
                }
                // Empty weighted boxes fill a short last row, so its cells keep the same width as
                // full rows. For example, 4 columns and 5 categories leave 3 fillers.
                repeat(columns - row.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

@Composable
fun PromoSectionContent(
    windowSizeClass: WindowSizeClass, section: PromoSection, index: Int, isVisible: Boolean,
    onListItemClick: (Any, Int) -> Unit, onProductActionClick: (Any, Int) -> Unit, modifier: Modifier,
) {
    // A click anywhere on the row passes the section itself and the section index, not a product.
    Row(
        modifier.fillMaxWidth().clickable { onListItemClick(section, index) }.testTag("promo_$index"),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // The cover's action button passes the product together with the section index.
        section.product?.let { p ->
            ProductCover(ContentSlot(p.formats.coverImage(), p.title), onActionClick = { onProductActionClick(p, index) })
        }
        Column(Modifier.weight(1f)) {
            Text(section.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            section.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

@Composable
fun CharacterRow(
    windowSizeClass: WindowSizeClass, characters: List<Product>, onRetry: () -> Unit, onSeeAllClick: () -> Unit,
    onCharacterClick: (Any, Int) -> Unit, header: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // The same callback serves both a tap on a cover and its action button.
        CoverRow(characters, false, windowSizeClass.horizontalPadding(), onCharacterClick, onCharacterClick, onRetry)
    }
}

/** The themes as chips; the selected one (if any) is shown checked. */
@Composable
fun ThemeRow(
    windowSizeClass: WindowSizeClass, themes: List<ThemeItem>, onRetry: () -> Unit,
    onThemeClick: (Any, Int) -> Unit, selectedThemeId: Int?, header: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.smallSpacing)) {
        header()
        // An empty theme list shows only the retry button below the header.
        if (themes.isEmpty()) {
            Box(Modifier.fillMaxWidth()) { RetryButton(onRetry) }
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = windowSizeClass.horizontalPadding()),
                horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
            ) {
                // A chip's click passes the theme and its position in the list.
                itemsIndexed(themes) { i, theme ->
                    FilterChip(theme.id == selectedThemeId, { onThemeClick(theme, i) }, { Text(theme.title) })
                }
            }
        }
    }
}
