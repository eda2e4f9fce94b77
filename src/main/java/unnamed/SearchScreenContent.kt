/*
 * Lays out one vertically scrolling browse page: a static search bar, an optional banner, a top
 * category strip, character and theme sections, a category grid and a featured-content grid, in
 * that fixed order. Which sections appear is decided by flags on uiState and by the
 * SectionListState of each list in categoryState, where Unset hides a section and Empty still
 * draws it in its empty form. Every card in the three category-style lists goes through the same
 * onItemClick, which forwards to onCategoryClick. The caller owns the column's scrollState and the
 * category grid's gridState.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun SearchScreenContent(
    contentPadding: PaddingValues = PaddingValues(),
    scrollState: ScrollState,
    uiState: SearchUiState,
    windowSizeClass: WindowSizeClass,
    onThemeItemClick: () -> Unit,
    categoryState: SearchResults,
    onCategoryClick: FunctionInvoker,
    onCharactersRetry: () -> Unit,
    onCharacterClick: ContextDrawer,
    birthYearRouteAction: (String) -> Unit,
    onThemeClick: (ThemeCollectionDetails, Int) -> Unit,
    onThemesRetry: () -> Unit,
    onRetry: () -> Unit,
    gridState: LazyGridState,
    onSeeAllCharacters: () -> Unit,
    alpha: State<Float>,
    onBack: () -> Unit,
) {
    // A category card opens the category (id, title, showFilters, sortFields, hasSubCategories).
    val onItemClick: (RemoteItem) -> Unit = { onCategoryClick(it.id, it.title, it.showFilters, it.sortFields, it.hasSubCategories, null) }
    // The Box fills the screen and pins its single child to the top start.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // verticalScroll comes before both paddings, so contentPadding and the extra bottom space
        // sit inside the scrolled content and scroll away with it rather than staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(contentPadding)
                .padding(bottom = Dimens.contentBottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The search box opens the search screen (onBack: the start page of a tab has no back)
            StaticSearchBarComposable.StaticSearchBar(onBack, Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass), vertical = Dimens.sectionSpacing))
            // When the banner is hidden, its trailing bannerSpacing spacer is dropped too, so no
            // empty gap is left.
            if (uiState.isBannerVisible) {
                AiLibrarianBanner(
                    onClick = onThemeItemClick,
                    modifier = Modifier.padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                )
                Spacer(modifier = Modifier.height(Dimens.bannerSpacing))
            }

            // The list state is read into a local so that the Unset check, getItems and the Empty
            // test all look at the same value.
            val topBannerList = categoryState.topBanner
            // Only Unset removes the strip; an Empty state still renders it with isEmpty set to
            // true.
            if (topBannerList != SectionListState.Unset) {
                Spacer(modifier = Modifier.height(Dimens.topListSpacing))
                // The 5000.dp cap keeps this list's height bounded inside the vertically scrolling
                // column; onItemShown is a remembered no-op.
                teenageCategoryList(
                    items = topBannerList.getItems(),
                    onItemClick = remember(onItemClick) { { item: RemoteItem -> onItemClick(item) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 5000.dp),
                    onItemShown = remember { { _: RemoteItem -> } },
                    isEmpty = topBannerList is SectionListState.Empty,
                    contentPadding = PaddingValues(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
            }

            // The characters list, its spacer and the theme grid are shown or hidden together by
            // the same showBrowseSections flag.
            if (uiState.showBrowseSections) {
                CharactersList(
                    characters = uiState.characters,
                    windowSizeClass = windowSizeClass,
                    onRetry = onCharactersRetry,
                    onCharacterClick = onCharacterClick,
                    onSeeAll = birthYearRouteAction,
                )
                Spacer(modifier = Modifier.height(Dimens.sectionSpacing))

                val themes = uiState.themes
                // The theme grid is skipped only for a ThemesSuccess whose list is empty; loading
                // and error states still show it. A null themes value is drawn as
                // ThemeCollectionsLoading.
                if (themes !is ThemesSuccess || themes.themes.isNotEmpty()) {
                    ThemeGrid(
                        windowSizeClass = windowSizeClass,
                        themeStates = themes ?: ThemeCollectionsLoading,
                        onThemeClick = onThemeClick,
                        onRetry = onThemesRetry
                    )
                }
            }

            val categoryList = categoryState.categories
            if (categoryList != SectionListState.Unset) {
                // The column count is used only when the list is empty, so a placeholder grid
                // still gets height: with browse sections shown it is 3 × GridCellMinWidth,
                // otherwise 12 × GridCellMinWidth.
                val columnCount = if (uiState.showBrowseSections) 3 else 12
                // With items, the cap grows with the item count, not the column count, so 8 items
                // give a maximum height of 8 × GridCellMinWidth.
                val height = if (categoryList.getItems().isEmpty()) {
                    columnCount * (GridCellMinWidth)
                } else categoryList.getItems().size * (GridCellMinWidth)
                // The horizontal padding is reduced by gridItemPadding so that the grid items' own
                // padding lines up with the other sections. The age-category header is added only
                // when browse sections are shown.
                CategoryGrid(
                    items = categoryList.getItems(),
                    isEmpty = categoryList == SectionListState.Empty,
                    onItemClick = remember(onItemClick) { { item: RemoteItem -> onItemClick(item) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = height),
                    trailingContent = onRetry,
                    contentPadding = PaddingValues(
                        horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass) - Dimens.gridItemPadding
                    ),
                    headerContent = if (uiState.showBrowseSections) {
                        { SearchAgeCategoriesSection(windowSizeClass) }
                    } else null,
                    gridState = gridState
                )
            }

            val featuredContentList = categoryState.featuredContent
            // Like the other lists, this grid is hidden only for Unset. On wide windows it
            // switches to a horizontal arrangement, and the horizontal padding is passed in as its
            // column width.
            if (featuredContentList != SectionListState.Unset) {
                Grid(
                    useHorizontalArrangement = WindowSizeUtils.isWide(windowSizeClass),
                    items = featuredContentList.getItems(),
                    onItemClick = remember(onItemClick) { { item: RemoteItem -> onItemClick(item) } },
                    gridColumnWidth = WindowSizeUtils.horizontalPadding(windowSizeClass),
                    modifier = Modifier
                        .heightIn(max = 5000.dp),
                    isEmpty = featuredContentList is SectionListState.Empty,
                    titleContent = { SearchCategoryTitle(windowSizeClass) }
                )
            }
        }
    }
}
