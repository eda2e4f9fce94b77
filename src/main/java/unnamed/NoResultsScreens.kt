/*
 * Renders the search screen shown when a search finds nothing. The outer composable calls
 * TrackScreenView with a fixed label and picks content by the autocomplete state. The inner one
 * builds a lazy column whose item builder comes from NavigationGraphLambda. That builder receives
 * trending and editorial entries, format and language filters, and the click, search, toggle and
 * reload callbacks, all passed through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun NoResultsScreen(
  autocompleteState: AutocompleteSearchResult,
  trendingEntries: List<ViewDisplayModeEntry>,
  editorialEntries: List<ViewDisplayModeEntry>,
  formatsFilters: List<FormatFilterViewEntry>,
  languagesFilters: List<LanguageFilterViewEntry>,
  windowSizeClass: WindowSizeClass,
  showAllProducts: (ViewDisplayMode) -> Unit,
  onEditorialItemClick: (ScreenType, View?, Int) -> Unit,
  onEditorialItemActionClick: (PageType, SnippetType, String) -> Unit,
  onSearch: (SearchHandler, MobileSearchEntryPoint) -> Unit,
  toggleFormatFilter: (FormatFilterViewEntry) -> Unit,
  toggleLanguageFilter: (LanguageFilterViewEntry) -> Unit,
  reloadEditorialEntry: (ViewDisplayMode) -> Unit,
) {
  // Called on every composition, whatever the autocomplete state.
  TrackScreenView("No search results")
  // Only EmptySearchResult produces content; any other state leaves this composable empty.
  when (autocompleteState) {
    is EmptySearchResult -> {
      StrictlyNoResultsScreen(
        trendingEntries = trendingEntries,
        editorialEntries = editorialEntries,
        formatsFilters = formatsFilters,
        languagesFilters = languagesFilters,
        windowSizeClass = windowSizeClass,
        showAllProducts = showAllProducts,
        onEditorialItemClick = onEditorialItemClick,
        onEditorialItemActionClick = onEditorialItemActionClick,
        onSearch = onSearch,
        toggleFormatFilter = toggleFormatFilter,
        toggleLanguageFilter = toggleLanguageFilter,
        reloadEditorialEntry = reloadEditorialEntry,
      )
    }

    else -> {}
  }
}

/**
 * Takes the same inputs as NoResultsScreen except the search state, and turns them into one
 * scrollable list.
 */
@Composable
internal fun StrictlyNoResultsScreen(
  trendingEntries: List<ViewDisplayModeEntry>,
  editorialEntries: List<ViewDisplayModeEntry>,
  formatsFilters: List<FormatFilterViewEntry>,
  languagesFilters: List<LanguageFilterViewEntry>,
  windowSizeClass: WindowSizeClass,
  showAllProducts: (ViewDisplayMode) -> Unit,
  onEditorialItemClick: (ScreenType, View?, Int) -> Unit,
  onEditorialItemActionClick: (PageType, SnippetType, String) -> Unit,
  onSearch: (SearchHandler, MobileSearchEntryPoint) -> Unit,
  toggleFormatFilter: (FormatFilterViewEntry) -> Unit,
  toggleLanguageFilter: (LanguageFilterViewEntry) -> Unit,
  reloadEditorialEntry: (ViewDisplayMode) -> Unit,
) {
  // A single list state is shared by the column and the item builder, so both see the same scroll
  // position.
  val scrollState = rememberLazyListState()
  // The content lambda is remembered against every value it captures, so LazyColumn keeps one
  // lambda instance until an input changes. Leaving an input out of the keys would keep a stale
  // captured value.
  LazyColumn(
    content =
      remember(
        windowSizeClass,
        trendingEntries,
        onSearch,
        editorialEntries,
        scrollState,
        showAllProducts,
        onEditorialItemClick,
        onEditorialItemActionClick,
        reloadEditorialEntry,
        formatsFilters,
        languagesFilters,
        toggleFormatFilter,
        toggleLanguageFilter,
      ) {
        // NavigationGraphLambda returns the LazyListScope builder that serves as the column's
        // content, and its arguments match the remember keys one for one.
        NavigationGraphLambda(
          scrollState = scrollState,
          editorialEntries = editorialEntries,
          trendingEntries = trendingEntries,
          formatsFilters = formatsFilters,
          languagesFilters = languagesFilters,
          windowSizeClass = windowSizeClass,
          showAllProducts = showAllProducts,
          onEditorialItemClick = onEditorialItemClick,
          onEditorialItemActionClick = onEditorialItemActionClick,
          onSearch = onSearch,
          toggleFormatFilter = toggleFormatFilter,
          toggleLanguageFilter = toggleLanguageFilter,
          reloadEditorialEntry = reloadEditorialEntry,
        )
      },
    state = scrollState,
    contentPadding = PaddingValues(bottom = Dimens2.bottomPadding),
  )
}
