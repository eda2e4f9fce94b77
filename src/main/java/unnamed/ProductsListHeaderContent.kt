/*
 * Builds the header column above a products list from a ViewState: an optional book count caption,
 * then, only on non-compact layouts, series rating and categories, a two-line clickable
 * description, filter chips, sort and filter buttons, and a series chip with a divider. The caller
 * owns all state and callbacks; this composable only reads state and forwards clicks to the passed
 * lambdas or the navigator. Click handlers are remembered, keyed on their inputs, so recomposition
 * reuses them until those inputs change.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.mirarel.nextory.R

@Composable
internal fun ProductsListHeaderContent(
    state: ViewState,
    isCompact: Boolean,
    windowSizeClass: WindowSizeClass,
    navigator: ProductsRouteListener,
    sortVisible: Boolean,
    onSortClick: () -> Unit,
    filterVisible: Boolean,
    onFilterClick: () -> Unit,
    filterItemClicked: (ProductsListIntent.UpdateFilterItem) -> Unit,
    onSeriesClick: (SeriesCount) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When counterDetails is null, no count line is drawn. The count is passed twice: once to
        // pick the plural form and once as the number to format. The resulting phrase is then
        // inserted into the section's own string.
        state.counterDetails?.let { section ->
            val bookCountString = pluralStringResource(
                R.plurals.global_book_count,
                section.count,
                section.count
            )
            Text(
                text = stringResource(section.stringId, bookCountString),
                modifier =
                    Modifier
                        .padding(horizontal = DimensionsUtil.screenPadding(windowSizeClass))
                        .padding(top = Dimens.spacingS)
                        .testTag("ListBookCount"),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.textStyles.caption,
            )
        }

        if (!isCompact) {
            // This inset is smaller than the screen padding by spacingS; for instance, a 24dp
            // screen padding and an 8dp spacingS give 16dp. It is shared by the rating row, the
            // description and the filter chips.
            val horizontalPadding = DimensionsUtil.screenPadding(windowSizeClass) - Dimens.spacingS
            // The let block ends in an if statement, so it yields Unit and the fallback run branch
            // applies only when metaInfo is null.
            state.metaInfo?.let { header ->
                if (header is SeriesInfo) {
                    Spacer(Modifier.height(Dimens.spacingXxl))

                    ratingAndCategoriesFlowRow(
                        ratingAvg = header.averageRating,
                        ratingCount = header.nbrOfRatings,
                        categories = header.categoryNames,
                        modifier =
                            Modifier
                                .padding(horizontal = horizontalPadding),
                        showEdgeToEdge = true,
                        displayMode = DateFormatConfig.LONG
                    )
                }

                if (header.description.isNotEmpty()) {
                    Spacer(Modifier.height(Dimens.spacingL))
                    // Keyed on header and navigator, so the same click handler is kept across
                    // recompositions until either of them changes.
                    val onItemClicked =
                        remember(header, navigator) {
                            handleSeriesDescriptionAction(header, navigator)
                        }
                    Column(
                        modifier =
                            Modifier
                                .clickable(onClick = onItemClicked)
                                .padding(horizontal = horizontalPadding, vertical = Dimens.spacingM),
                    ) {
                        Text(
                            text = header.description.replace("\n", "\u00A0"),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.textStyles.body,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(Modifier.height(Dimens.spacingXs))
                        Text(
                            text = stringResource(R.string.global_action_show_more),
                            modifier =
                                Modifier.testTag(
                                    "SeriesList.ShowMoreButton",
                                ),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.textStyles.caption,
                            textDecoration = TextDecoration.Underline,
                        )
                    }
                }
            } ?: run {
                Spacer(Modifier.height(Dimens.spacingL))
            }
            // The filter chips use the reduced inset and receive onSortClick. The composer and two
            // zero arguments are passed explicitly to this call.
            if (filterVisible) {
                Spacer(Modifier.height(Dimens.spacingM))
                val onItemClicked =
                    remember(filterItemClicked) {
                        clickAction(filterItemClicked)
                    }
                BookListFiltersKt.showBookListFilters(
                    state.filters,
                    onItemClicked,
                    onSortClick,
                    Modifier,
                    PaddingValues(horizontal = horizontalPadding), currentComposer, 0, 0
                )
            }
            // The button row uses the full screen padding rather than the reduced inset. It shows
            // state from hasActiveFiltersInFiltersScreen and reports clicks through onFilterClick.
            if (sortVisible) {
                showSortAndFilterButtons(
                    windowSizeClass = windowSizeClass,
                    leadingPadding = DimensionsUtil.screenPadding(windowSizeClass),
                    data = state.hasActiveFiltersInFiltersScreen,
                    onItemClicked = onFilterClick,
                    testTag = "SortAndFilter"
                )
            }
        }

        if (!isCompact) {
            state.nestedSeriesDetails?.let { series ->
                if (!filterVisible && !sortVisible) {
                    Spacer(Modifier.height(Dimens.spacingL))
                }
                // The chip shows the child series count as its trailing content. Its click lambda
                // is remembered per series, so a new series produces a new handler.
                ChipComponent.Chip(
                    model =
                        ChipData(
                            text = stringResource(R.string.global_series_label),
                            leadingIcon = null,
                            trailingIcon = series.childCount,
                            isAccentColor = false,
                        ),
                    onClick = remember(onSeriesClick, series) { { onSeriesClick(series) } },
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = DimensionsUtil.screenPadding(windowSizeClass),
                )
                // The divider is inset by the screen padding so it lines up with the chip.
                HorizontalDivider(Modifier.padding(horizontal = DimensionsUtil.screenPadding(windowSizeClass)))
            }
        }
    }
}
