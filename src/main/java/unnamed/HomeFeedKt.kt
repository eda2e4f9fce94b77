/*
 * Renders the home feed. HomeFeed hosts a LazyColumn and hands the filling of it to
 * homeFeedSections, passing along the items, the list state and every callback. HomeSection picks
 * a composable by the section's runtime type. For each type it builds wrappers that bind the
 * section into the retry, see-all and load start/done callbacks, plus a header slot that draws
 * HomeSectionHeader. The wrappers are remembered and keyed on both the callback and the section,
 * so they are rebuilt only when one of those changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The caller's content block is forwarded to homeFeedSections together with the feed items.
 * innerScrollModifier is nullable and defaults to spacedBy(Dimens.sectionSpacing).
 */
@Composable
fun HomeFeed(
    onShowUpcomingDialog: (Any, Int?, HomeSectionItem?) -> Unit,
    showAllCategories: () -> Unit,
    onTopPicksSeeAllClick: (HomeSectionItem) -> Unit,
    onListItemClick: (Any, Int, HomeSectionItem?, Any?, Any?, Any?) -> Unit,
    onProductActionClick: (Any, Int, HomeSectionItem?, Any?, Any?, Any?) -> Unit,
    onCategoryClick: (Any, Int, HomeSectionItem?, Any?, Any?) -> Unit,
    onCharacterClick: (Any, Int?, HomeSectionItem?) -> Unit,
    onThemeClick: (Any, Int) -> Unit,
    windowSizeClass: WindowSizeClass,
    items: HomeFeedItems,
    listState: LazyListState,
    onRetry: (HomeSectionItem) -> Unit,
    onStartLoadingItem: (HomeSectionItem) -> Unit,
    onDoneLoadingItem: (HomeSectionItem) -> Unit,
    modifier: Modifier,
    innerScrollModifier: Arrangement.HorizontalOrVertical? = Arrangement.spacedBy(Dimens.sectionSpacing),
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit
) {
    // A null innerScrollModifier falls back to the same spacing as its default, so passing null
    // and omitting the argument lay the column out identically.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = innerScrollModifier ?: Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // All arguments are positional and several callbacks share a type. onListItemClick and
        // onProductActionClick are both (Any, Int, HomeSectionItem?, Any?, Any?, Any?), so
        // swapping them would still compile and would route clicks to the wrong handler.
        homeFeedSections(
            content,
            items,
            windowSizeClass,
            listState,
            onShowUpcomingDialog,
            showAllCategories,
            onTopPicksSeeAllClick,
            onListItemClick,
            onProductActionClick,
            onCategoryClick,
            onCharacterClick,
            onThemeClick,
            onRetry,
            onStartLoadingItem,
            onDoneLoadingItem
        )
    }
}

/**
 * Item callbacks here take fewer arguments than the ones HomeFeed receives. The when is a
 * statement, so a section of any type not listed renders nothing. Only the BookGroup, BookRow,
 * Featured and Promo branches use modifier, and only those that pass them use index and isVisible.
 * The categories, characters and themes branches ignore modifier, index and isVisible.
 */
@Composable
fun HomeSection(
    section: HomeSectionItem,
    index: Int,
    isVisible: Boolean,
    onShowUpcomingDialog: (Any, Int?, HomeSectionItem?) -> Unit,
    showAllCategories: () -> Unit,
    onTopPicksSeeAllClick: (HomeSectionItem) -> Unit,
    onListItemClick: (Any, Int) -> Unit,
    onProductActionClick: (Any, Int) -> Unit,
    onCategoryClick: (Any, Int, HomeSectionItem?, Any?) -> Unit,
    onCharacterClick: (Any, Int?, HomeSectionItem?) -> Unit,
    onThemeClick: (Any, Int) -> Unit,
    windowSizeClass: WindowSizeClass,
    onRetry: (HomeSectionItem) -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    onStartLoadingItem: (HomeSectionItem) -> Unit,
    onDoneLoadingItem: (HomeSectionItem) -> Unit
) {
    // Each section type is rendered by its own composable, with a header slot built here.
    when (section) {
        is BookGroupSection -> {
            // Keyed on callback and section, so a later section passed here opens the dialog for
            // that section with the current callback.
            val onSeeAllClick = remember(onShowUpcomingDialog, section) { { onShowUpcomingDialog(section, null, section) } }
            // The header captures the same onSeeAllClick the row receives, so the header and the
            // row open the same dialog.
            val header: @Composable () -> Unit = {
                HomeSectionHeader(section, windowSizeClass, horizontalPadding, onSeeAllClick)
            }
            // Only the book group branch tags its modifier. BookRow receives modifier unchanged.
            val bookGroupModifier = modifier.sectionTag("HomeTab.BookGroup")
            val title = section.title.toString()
            val subtitle = section.subtitle.toString()
            // Only SectionSize.Large gives true, and every other size is laid out as not large.
            val isLarge = section.size == SectionSize.Large
            // These three wrappers bind the section, so the row can call them with no arguments.
            val onRetryClick = remember(onRetry, section) { { onRetry(section) } }
            val onItemLoadStart = remember(onStartLoadingItem, section) { { onStartLoadingItem(section) } }
            val onItemLoadDone = remember(onDoneLoadingItem, section) { { onDoneLoadingItem(section) } }
            // Four of these arguments are no-argument lambdas: onRetryClick, onSeeAllClick,
            // onItemLoadStart and onItemLoadDone. Reordering them would compile but would fire the
            // wrong action.
            BookGroupRow(
                onListItemClick,
                onProductActionClick,
                windowSizeClass,
                section.books,
                section.style,
                title,
                subtitle,
                section.id,
                index,
                isVisible,
                onRetryClick,
                onSeeAllClick,
                bookGroupModifier,
                isLarge,
                horizontalPadding,
                onItemLoadStart,
                onItemLoadDone,
                header,
                section.description
            )
        }
        is BookRowSection -> {
            // Keyed on callback and section, as the retry wrapper below: a slot the list hands
            // another section (its items are keyed by position) opens that section.
            val onSeeAllClick = remember(onShowUpcomingDialog, section) { { onShowUpcomingDialog(section, null, section) } }
            val title = section.title.toString()
            val subtitle = section.subtitle.toString()
            val onRetryClick = remember(onRetry, section) { { onRetry(section) } }
            val onItemLoadStart = remember(onStartLoadingItem, section) { { onStartLoadingItem(section) } }
            val onItemLoadDone = remember(onDoneLoadingItem, section) { { onDoneLoadingItem(section) } }
            val header: @Composable () -> Unit = {
                HomeSectionHeader(section, windowSizeClass, horizontalPadding, onSeeAllClick)
            }
            // BookRow takes the BookGroupRow inputs minus style, size and description, but puts
            // the load callbacks before modifier and padding. The two argument lists are not
            // interchangeable.
            BookRow(
                onListItemClick,
                onProductActionClick,
                windowSizeClass,
                section.books,
                title,
                subtitle,
                section.id,
                index,
                isVisible,
                onRetryClick,
                onSeeAllClick,
                onItemLoadStart,
                onItemLoadDone,
                modifier,
                horizontalPadding,
                header
            )
        }
        is FeaturedSection -> {
            // Featured sections get retry but no see-all, so their header is built without a click
            // callback.
            val onRetryClick = remember(onRetry, section) { { onRetry(section) } }
            val header: @Composable () -> Unit = {
                HomeSectionHeader(section, windowSizeClass, horizontalPadding)
            }
            FeaturedSectionContent(
                section,
                index,
                isVisible,
                horizontalPadding,
                onRetryClick,
                onListItemClick,
                onProductActionClick,
                modifier,
                header
            )
        }
        is CategoriesSection -> {
            // The column count comes from the window size class. onCategoryClick is passed without
            // a section wrapper, so category clicks get no section bound here.
            CategoryGrid(
                categoryColumns(windowSizeClass),
                section.categories,
                onCategoryClick,
                horizontalPadding
            ) {
                // See-all for categories calls showAllCategories, which takes no arguments, so no
                // section is passed.
                HomeSectionHeader(section, windowSizeClass, horizontalPadding, showAllCategories)
            }
        }
        is PromoSection -> {
            // Promo sections get neither header nor retry. Horizontal padding is applied through
            // the modifier here instead of being passed as a Dp.
            PromoSectionContent(
                windowSizeClass,
                section,
                index,
                isVisible,
                onListItemClick,
                onProductActionClick,
                modifier.padding(horizontal = horizontalPadding)
            )
        }
        is CharactersSection -> {
            // See-all for characters goes to onTopPicksSeeAllClick with the section, not to the
            // upcoming dialog used by book sections.
            val onSeeAllClick = remember(onTopPicksSeeAllClick, section) { { onTopPicksSeeAllClick(section) } }
            val characters = section.characters
            val onRetryClick = remember(onRetry, section) { { onRetry(section) } }
            // Character clicks carry no section context.
            val onCharacterItemClick = remember(onCharacterClick) {
                { character: Any, position: Int -> onCharacterClick(character, position, null) }
            }
            // The wrapper fills the third argument of onCharacterClick with null, so the row only
            // has to supply the character and its position.
            CharacterRow(
                windowSizeClass,
                characters,
                onRetryClick,
                onSeeAllClick,
                onCharacterItemClick
            ) {
                // The header reuses the remembered onSeeAllClick, so the header and the row share
                // one instance.
                HomeSectionHeader(section, windowSizeClass, horizontalPadding, onSeeAllClick)
            }
        }
        is ThemesSection -> {
            val themes = section.themes
            val onRetryClick = remember(onRetry, section) { { onRetry(section) } }
            // onThemeClick is passed straight through, and only retry is bound to the section.
            ThemeRow(
                windowSizeClass,
                themes,
                onRetryClick,
                onThemeClick,
                null
            ) {
                // Theme sections have no see-all, so the header is called without a click
                // callback.
                HomeSectionHeader(section, windowSizeClass, horizontalPadding)
            }
        }
    }
}
