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

@Composable
fun CategoriesScreenContent(
    state: CategoriesState,
    onErrorClick: () -> Unit,
    windowSizeClass: WindowSizeClass,
    categoryClicked: (CategoryClick) -> Unit,
    listState: LazyGridState,
) {
    // The column scrolls vertically, so the grids inside are given a finite maximum height below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimens.screenBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each section is drawn only when it differs from EmptyState; an empty state shows only
        // the error callout.
        if (state.topTeenCategories != EmptyState) {
            Spacer(modifier = Modifier.height(Dimens.sectionTopSpacing))
            val modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 5000.dp)
            // The listener is remembered per categoryClicked, so recomposition reuses it until the
            // callback changes.
            val updateScrollState = remember(categoryClicked) {
                // The second argument tells apart which section a click came from: 0 for the teen
                // list here, 1 for the main grid.
                CategoryClickListener(categoryClicked, 0)
            }
            LibraryListSkeletons.teenageCategoryList(
                categories = state.topTeenCategories.categories,
                onCategoryClickListener = updateScrollState,
                modifier = modifier,
                underTitleContentPadding = PaddingValues(horizontal = windowSizeClass.horizontalPadding()),
                width = state.topTeenCategories is PagedOptionalList
            )
            Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        }
        if (state.categoryOneOfSixList != EmptyState) {
            val modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 5000.dp)
            CategoryGrid(
                categories = state.categoryOneOfSixList.categories,
                onCategoryClickListener = remember(categoryClicked) {
                    CategoryClickListener(categoryClicked, 1)
                },
                width = state.categoryOneOfSixList is PagedOptionalList,
                modifier = modifier,
                contentPadding = PaddingValues(
                    start = windowSizeClass.horizontalPadding() - Dimens.gridItemPadding,
                    end = windowSizeClass.horizontalPadding() - Dimens.gridItemPadding,
                    bottom = Dimens.gridBottomPadding,
                ),
                gridState = listState,
            )
        }
        if (state.categoryOneOfFourList != EmptyState) {
            val modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 5000.dp)
            SecondaryCategoryGrid.Grid(
                isWideScreen = windowSizeClass.isExpanded(),
                categories = state.categoryOneOfFourList.categories,
                onCategoryClicked = remember(categoryClicked) {
                    // This is a different listener type from the grid above, so reusing index 0
                    // does not clash with the teen list.
                    SecondaryCategoryClickListener(categoryClicked, 0)
                },
                width = windowSizeClass.horizontalPadding(),
                modifier = modifier,
                isPaged = state.categoryOneOfFourList is PagedOptionalList,
                titleText = { CategoriesTitle(windowSizeClass) }
            )
        }
    }
    // Placed after the column, the callout is drawn on top of the scrolling content.
    AnimatedErrorCallout.showErrorCallout(
        errorState = state.errorState,
        onErrorClick = onErrorClick,
        contentPadding = PaddingValues(windowSizeClass.horizontalPadding())
    )
}
