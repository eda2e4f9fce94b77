/*
 * Builds the sort-and-filter screen in Compose. The public entry point collects UI state from a
 * Hilt-provided view model and starts filter setup from the active-filters view model. It then
 * passes that state and the view-model callbacks into a layout that holds no state of its own.
 * That layout places a scaffold with a top bar and a body, then a loading scrim and an error
 * banner drawn after it. In the bottom section, zIndex 2 puts the gradient under the results
 * button at 3. Applying filters always calls the view model first and then navigates back.
 */
@file:JvmName("SortAndFiltersScreenKt")
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.filters.SortField
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel

/**
 * Pinned to the bottom of the enclosing Box: a strip whose gradient goes from transparent to the
 * theme background by 40% of its height, fading list content out under the results button.
 */
@Composable
internal fun BoxScope.FiltersBottomSection(
  windowSizeClass: WindowSizeClass,
  resultCount: Int,
  onApplyFilters: () -> Unit,
) {
  // Gradient fading the list content out behind the results button
  Box(
    modifier =
      Modifier
        .zIndex(zIndex = 2f)
        .align(alignment = Alignment.BottomStart)
        .fillMaxWidth()
        .height(height = Dimens.filtersBottomSectionHeight)
        .background(
          brush =
            Brush.verticalGradient(
              0f to Color.Transparent,
              0.4f to MaterialTheme.colorScheme.background,
            ),
        ).clickable(enabled = false) {},
  )
  // Counts of 1000 and up use a fixed string with no number, so the label stays short. For
  // example, 1000 gives the over-999 text, while 999 is put into the regular text.
  val showAllResultsButtonText =
    if (resultCount > 999) {
      stringResource(id = R.string.sort_filter_button_show_results_over_999)
    } else {
      stringResource(id = R.string.sort_filter_button_show_results, resultCount)
    }
  // On wide windows the button is a fixed 335dp and centred. Otherwise it spans the full width
  // minus its horizontal padding.
  val widthModifier =
    if (WindowSizeUtils.isWide(windowSizeClass)) {
      Modifier.width(width = 335.dp)
    } else {
      Modifier.fillMaxWidth()
    }
  // Padding comes before the width modifier, so on wide windows 335dp is the width inside the
  // padding, not the total. zIndex 3 keeps the button above the gradient at 2.
  ButtonPrimaryLarge(
    onClick = onApplyFilters,
    modifier =
      Modifier
        .zIndex(zIndex = 3f)
        .padding(
          start = Dimens.buttonHorizontalPadding,
          end = Dimens.buttonHorizontalPadding,
          bottom = Dimens.buttonBottomPadding,
        ).then(widthModifier)
        .align(alignment = Alignment.BottomCenter)
        .testTag("SortAndFilter.ShowAllResultButton"),
    text = showAllResultsButtonText,
  )
}

/**
 * Emits nothing when not loading. When loading, it covers the whole area with a 40%-alpha
 * background scrim and a centred spinner.
 */
@Composable
internal fun FiltersLoading(isLoading: Boolean) {
  if (isLoading) {
    Surface(
      modifier =
        Modifier
          .zIndex(zIndex = 4f)
          .fillMaxSize(),
      color = MaterialTheme.colorScheme.background.copy(alpha = 0.4f),
    ) {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator()
      }
    }
  }
}

/**
 * Resolves the string resource and applies the caller's horizontal inset plus a fixed spacing
 * above and below.
 */
@Composable
@JvmName("GroupTitle")
fun GroupTitle(
  @StringRes title: Int,
  horizontalPadding: Dp,
) {
  Text(
    text = stringResource(title),
    modifier =
      Modifier
        .padding(horizontal = horizontalPadding)
        .padding(
          top = Dimens.groupTitleTopPadding,
          bottom = Dimens.itemSpacing,
        ),
    style = MaterialTheme.appTypography.groupTitle,
  )
}

/**
 * Holds no state of its own: every change goes back through the callbacks, and what it shows comes
 * only from the sortAndFilters snapshot passed in.
 */
@Composable
internal fun SortAndFilters(
  windowSizeClass: WindowSizeClass,
  sortAndFilters: SortAndFiltersUiState,
  updateFilter: (AttributeName, String, String, Boolean) -> Unit,
  filterEnableSortKey: (SortField.Key) -> Unit,
  updateShowUpcoming: (Boolean) -> Unit,
  applyFilters: () -> Unit,
  resetFiltersAction: () -> Unit,
  filterGroupOnClick: (AttributeName) -> Unit,
  navigateBack: NavigationActionRef,
) {
  // Computed once from the window size and passed to the body, so the body's rows share the same
  // side inset.
  val horizontalPadding = WindowSizeUtils.horizontalPadding(windowSizeClass)
  Scaffold(topBar = {
    SortAndFiltersTopBar(
      windowSizeClass = windowSizeClass,
      navigateBack = navigateBack,
      resetFiltersAction = resetFiltersAction,
      areAnyFiltersActive = sortAndFilters.hasActiveFilters,
    )
  }) { innerPadding: PaddingValues ->
    SortAndFiltersBody(
      sortAndFilters = sortAndFilters,
      horizontalPadding = horizontalPadding,
      filterGroupOnClick = filterGroupOnClick,
      filterEnableSortKey = filterEnableSortKey,
      updateFilter = updateFilter,
      windowSizeClass = windowSizeClass,
      updateShowUpcoming = updateShowUpcoming,
      applyFilters = applyFilters,
      innerPadding = innerPadding,
    )
  }
  // Placed after the Scaffold so the scrim and banner draw over it. Dismissing the error leaves
  // the screen through navigateBack.
  FiltersLoading(isLoading = sortAndFilters.isLoading)
  ErrorBanner(
    error = sortAndFilters.error,
    onDismiss = navigateBack,
  )
}

/**
 * Defaults to a Hilt view model, so callers normally pass only navigation, window size and the
 * shared active-filters view model.
 */
@Composable
fun SortAndFiltersScreen(
  windowSizeClass: WindowSizeClass,
  activeFiltersViewModel: ActiveFiltersViewModel,
  navigateToAggregatedFilters: (AttributeName) -> Unit,
  navigateBack: NavigationActionRef,
  filtersViewModel: SortAndFilterViewModel = hiltViewModel(),
) {
  // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
  val sortAndFiltersState by filtersViewModel.uiState.collectAsStateWithLifecycle()
  // Keyed on the view model instance, so recomposition does not repeat initialisation. It runs
  // again only if a different instance is supplied.
  LaunchedEffect(filtersViewModel) {
    filtersViewModel.initFilters(activeFiltersViewModel)
  }
  // The applyFilters lambda calls the view model before navigateBack, so filters are applied
  // before the screen is left.
  SortAndFilters(
    windowSizeClass = windowSizeClass,
    sortAndFilters = sortAndFiltersState,
    updateFilter = filtersViewModel::updateFilter,
    filterEnableSortKey = filtersViewModel::enableSortKey,
    updateShowUpcoming = filtersViewModel::toggleShowUpcoming,
    applyFilters = { filtersViewModel.applyFilters(); navigateBack() },
    resetFiltersAction = filtersViewModel::resetFilters,
    filterGroupOnClick = navigateToAggregatedFilters,
    navigateBack = navigateBack,
  )
}

/**
 * A horizontally scrollable row of sort chips. Selection is read from each option's isSelected,
 * and a tap sends that option's key to the callback.
 */
@Composable
internal fun SortKeys(
  sortKeys: List<SortOption>,
  paddingStart: Dp,
  filterEnableSortKey: (SortField.Key) -> Unit,
) {
  Row(
    modifier =
      Modifier
        .horizontalScroll(state = rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(space = Dimens.itemSpacing),
    verticalAlignment = Alignment.Top,
  ) {
    // spacedBy inserts itemSpacing after this spacer, so the first chip starts exactly at
    // paddingStart. For example, with paddingStart 24dp and itemSpacing 8dp, the spacer is 16dp
    // plus an 8dp gap, which makes 24dp.
    Spacer(modifier = Modifier.width(width = paddingStart - Dimens.itemSpacing))
    // Each chip is tagged with its sort value for tests. The label is resolved from the option's
    // string resource.
    sortKeys.forEach {
      SortChip(
        modifier =
          Modifier.testTag(
            "SortByOptions_${it.sortOptionValue}",
          ),
        filterText = stringResource(id = it.stringResId),
        isSelected = it.isSelected,
        onFilterSelected = { filterEnableSortKey(it.sortOptionValue) },
      )
    }
    // A trailing gap, added after one more itemSpacing, so the last chip can scroll clear of the
    // end edge.
    Spacer(modifier = Modifier.width(width = Dimens.buttonHorizontalPadding))
  }
}

/**
 * One filter value row followed by a divider inset by the same paddingStart as the row content.
 */
@Composable
internal fun TopLevelFilterItem(
  filter: FilterModel,
  paddingStart: Dp,
  onToggleFilter: (AttributeName, String, String, Boolean) -> Unit,
) {
  Column {
    // The callback receives the filter's attribute, id and value together with the requested
    // checked state.
    LabelledRadioButton(
      modifier = Modifier.testTag("FilterItem_${filter.id}"),
      text =
        when (val title = filter.label) {
          is ResourceLabel -> {
            // Labels are either string resources resolved here or literal text shown as given.
            stringResource(id = title.resId)
          }
          is TextLabel -> {
            title.text
          }
        },
      countText = formatCount(filter.count),
      paddingStart = paddingStart,
      checked = filter.isChecked,
      enabled = true,
      onCheckChange = { checked: Boolean ->
        onToggleFilter(filter.attribute, filter.id, filter.value, checked)
      },
    )
    HorizontalDivider(
      modifier =
        Modifier.padding(horizontal = paddingStart),
    )
  }
}

/** A filter value row: radio, label and its count; tapping anywhere toggles it. */
@Composable
private fun LabelledRadioButton(
  modifier: Modifier,
  text: String,
  countText: String,
  paddingStart: Dp,
  checked: Boolean,
  enabled: Boolean,
  onCheckChange: (Boolean) -> Unit,
) {
  // Both the row click and the radio click send !checked, meaning the state being asked for. The
  // row only changes when the caller supplies a new checked value.
  Row(
    modifier.fillMaxWidth().clickable(enabled) { onCheckChange(!checked) }.padding(start = paddingStart, end = paddingStart),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The radio has its own onClick, so a tap on it is handled by the radio itself, with the same
    // result as a row tap.
    RadioButton(checked, { onCheckChange(!checked) }, enabled = enabled)
    // weight(1f) lets the label take the free space, pushing the count to the end edge.
    Text(text, Modifier.weight(1f))
    Text(countText, style = MaterialTheme.typography.bodySmall)
  }
}

/** A facet count with the locale's digit grouping (1234 -> "1,234") */
private fun formatCount(count: Int): String = java.text.NumberFormat.getIntegerInstance().format(count)
