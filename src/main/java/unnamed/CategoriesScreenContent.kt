/*
 * Lays out the categories screen as one vertically scrolling column of up to three sections, then
 * overlays an error callout. Each section is drawn from a SectionListState field of the state and
 * is skipped when that field is Unset. All three sections share categoryClicked. onErrorClick
 * serves both as the grid's trailing content and as the callout's retry. The callout reads a
 * different set of fields (allCategories, highlightedCategories, bookCategories) and takes the
 * error of the first one that is an ErrorResult, passing null when none is.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The categories screen's body. Its state is CategoriesViewModel's (SearchResults: the same three
 * sections the search start page draws, read through topBanner / categories / featuredContent), a
 * click hands on the category card's item.
 */
@Composable
fun CategoriesScreenContent(
    state: SearchResults,
    onErrorClick: () -> Unit,
    windowSizeClass: WindowSizeClass,
    categoryClicked: (RemoteItem) -> Unit,
    listState: LazyGridState,
) {
    // The column scrolls itself, so all three sections get heightIn(max = 5000.dp); the finite cap
    // gives the inner lists and grids a bounded height inside the unbounded scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimens.screenBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section is drawn only when it is set (the profile has it); an empty one still shows.
        val topTeenCategories = state.topBanner
        if (topTeenCategories != SectionListState.Unset) {
            // Both spacers sit inside the check, so an Unset banner leaves no gap above the grid.
            Spacer(modifier = Modifier.height(Dimens.sectionTopSpacing))
            // onItemShown is a remembered no-op, so the same lambda instance is passed on each
            // recomposition.
            teenageCategoryList(
                items = topTeenCategories.getItems(),
                onItemClick = categoryClicked,
                modifier = Modifier.fillMaxWidth().heightIn(max = 5000.dp),
                onItemShown = remember { { _: RemoteItem -> } },
                isEmpty = topTeenCategories is SectionListState.Empty,
                contentPadding = PaddingValues(horizontal = windowSizeClass.horizontalPadding()),
            )
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        }
        val categoryOneOfSixList = state.categories
        if (categoryOneOfSixList != SectionListState.Unset) {
            // Start and end padding is the window's horizontal padding less
            // Dimens.gridItemPadding, e.g. 16 dp less 4 dp gives 12 dp. listState comes from the
            // caller, so the grid's scroll position is kept outside this composable.
            CategoryGrid(
                items = categoryOneOfSixList.getItems(),
                isEmpty = categoryOneOfSixList is SectionListState.Empty,
                onItemClick = categoryClicked,
                modifier = Modifier.fillMaxWidth().heightIn(max = 5000.dp),
                trailingContent = onErrorClick,
                contentPadding = PaddingValues(
                    start = windowSizeClass.horizontalPadding() - Dimens.gridItemPadding,
                    end = windowSizeClass.horizontalPadding() - Dimens.gridItemPadding,
                    bottom = Dimens.gridBottomPadding,
                ),
                headerContent = null,
                gridState = listState,
            )
        }
        val categoryOneOfFourList = state.featuredContent
        if (categoryOneOfFourList != SectionListState.Unset) {
            // Horizontal arrangement is used only for an expanded window, and the title content is
            // built by invoking CategoriesTitle for the current window size.
            Grid(
                useHorizontalArrangement = WindowSizeUtils.isExpanded(windowSizeClass),
                items = categoryOneOfFourList.getItems(),
                onItemClick = categoryClicked,
                gridColumnWidth = windowSizeClass.horizontalPadding(),
                modifier = Modifier.fillMaxWidth().heightIn(max = 5000.dp),
                isEmpty = categoryOneOfFourList is SectionListState.Empty,
                titleContent = CategoriesTitle(windowSizeClass).invoke(),
            )
        }
    }
    // Placed after the column, the callout is drawn on top of the scrolling content: the first
    // section that failed to load.
    AnimatedErrorCallout.showErrorCallout(
        error = listOf(state.allCategories, state.highlightedCategories, state.bookCategories)
            .firstNotNullOfOrNull { (it as? ErrorResult)?.error },
        onRetry = onErrorClick,
        contentPadding = PaddingValues(windowSizeClass.horizontalPadding())
    )
}
