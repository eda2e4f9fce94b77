/*
 * Renders one of a fixed set of composable bodies picked by an integer kind, and is itself usable
 * wherever a @Composable () -> Unit is expected. kind is set once in the constructor, so each
 * instance always renders the same branch on every invoke. Most branches call a screen or widget
 * with fixed sample data and no-op callbacks. The callbacks are wrapped in remember so that
 * recomposition reuses them.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import java.time.LocalDate

// Shared composable bodies for previews and slot content; kind selects which one runs.
class ComposableLambdas2(val kind: Int) : @Composable () -> Unit {
    /**
     * The when is an expression whose Unit result is returned from invoke. Any kind outside 0..28,
     * including a negative one, falls to the else branch. This branch sets only the typography
     * style, so the text uses the default colour.
     */
    @Composable override fun invoke() = when (kind) { 0 -> Text(stringResource(R.string.ai_librarian_banner_title), style = MaterialTheme.appTypography.bannerTitle)
 1 -> AiLibrarianBanner(remember { {} })
 // Same title as kind 0, but the colour is read explicitly from the theme's additional colour
 // scheme before the Text call.
 2 -> run { val aTitle = stringResource(R.string.ai_librarian_banner_title); val aColor = NextoryThemeDefaults.additionalColorScheme.bannerTitleColor; Text(aTitle, color = aColor, style = MaterialTheme.appTypography.bannerTitle) }
 3 -> TagComposables.renderTag(stringResource(R.string.ai_librarian_new_at_work_tag), style = TagStyle.Compact)
 // remember keeps each no-op lambda across recompositions, so ScreenScaffold gets the same
 // instances every time instead of new ones. Kind 8 repeats this call exactly.
 4 -> ScreenScaffold(windowsSizeClass = WindowSizeClasses.compactSizeClass(), isPreview = true, remember { {} }, remember { {} }, remember { {} })
 // Differs from kind 4 only in the size class: a Medium property here versus a compact factory
 // call.
 5 -> ScreenScaffold(windowsSizeClass = WindowSizeClasses.MediumSizeClass, isPreview = true, remember { {} }, remember { {} }, remember { {} })
 // The preview content is passed to NextoryTheme as its content slot, so it renders inside the
 // theme.
 6 -> NextoryTheme(content = AudioPlayerAppBarSingletons.mediumPreviewContent)
 7 -> Unit
 8 -> ScreenScaffold(windowsSizeClass = WindowSizeClasses.compactSizeClass(), isPreview = true, remember { {} }, remember { {} }, remember { {} })
 9 -> Unit
 10 -> NextoryTheme(content = AudioPlayerAppBarSingletons.compactPreviewContent)
 // Kinds 11–14 share one call shape and vary only the search-result type and data. The callback
 // takes two arguments and ignores both.
 11 -> AutocompleteScreen(windowsClass = WindowSizeClasses.compactSizeClass(), searchResults = EmptySearchResult(query = "trucvmdlfmvldkfmvldkmvldkmvdkvmldklfvmdlfkvmlkdfv"), contentPadding = PaddingValues(0.dp, 0.dp), remember { { _, _ -> } })
 12 -> AutocompleteScreen(windowsClass = WindowSizeClasses.compactSizeClass(), searchResults = FilteredSearchResults(query = "Founda", bookSuggestions = listOf("Foundation", "Foundation for the future", "Foundation of the sun"), authorSuggestions = listOf()), contentPadding = PaddingValues(0.dp, 0.dp), remember { { _, _ -> } })
 13 -> AutocompleteScreen(windowsClass = WindowSizeClasses.compactSizeClass(), searchResults = GroupedSearchResults(query = "Neuro", suggestions = listOf(SuggestedItem("Neuromancer"), SuggestedItem("Neurofooo"), SuggestedItem("Neurobla"))), contentPadding = PaddingValues(0.dp, 0.dp), remember { { _, _ -> } })
 14 -> AutocompleteScreen(windowsClass = WindowSizeClasses.compactSizeClass(), searchResults = FilteredSearchResults(query = "Planet", bookSuggestions = listOf("Planet of the Apes", "Planet of the future", "Planet Planet"), authorSuggestions = listOf("Planet revue", "PlanetMagazine", "Planet&Sciences")), contentPadding = PaddingValues(0.dp, 0.dp), remember { { _, _ -> } })
 // (0..4) is inclusive, so five avatars with ids 0–4 are built, each with an empty description and
 // URL. selectedId = 0 matches the first of them.
 15 -> AvatarPage(avatars = (0..4).map { index -> AvatarItem(id = index, contentDescription = "", avatarUrl = "") }, selectedId = 0, nextButtonText = stringResource(R.string.global_button_next), title = stringResource(R.string.kids_edit_profile_avatar_title), subtitle = stringResource(R.string.kids_edit_profile_avatar_body), windowsClass = WindowSizeClasses.MediumSizeClass, onNextClick = remember { {} }, onBackClick = remember { {} }, onDismiss = remember { {} }, onAvatarSelected = remember { {} })
 16 -> AvatarPage(avatars = (0..4).map { index -> AvatarItem(id = index, contentDescription = "", avatarUrl = "") }, selectedId = 0, nextButtonText = stringResource(R.string.global_button_next), title = stringResource(R.string.kids_edit_profile_avatar_title), subtitle = stringResource(R.string.kids_edit_profile_avatar_body), windowsClass = WindowSizeClasses.ExpandedSizeClass, onNextClick = remember { {} }, onBackClick = remember { {} }, onDismiss = remember { {} }, onAvatarSelected = remember { {} })
 // The named arguments are in a different order but carry the same values as kind 15, apart from
 // the compact size class.
 17 -> AvatarPage(avatars = (0..4).map { index -> AvatarItem(id = index, contentDescription = "", avatarUrl = "") }, nextButtonText = stringResource(R.string.global_button_next), title = stringResource(R.string.kids_edit_profile_avatar_title), subtitle = stringResource(R.string.kids_edit_profile_avatar_body), windowsClass = WindowSizeClasses.compactSizeClass(), selectedId = 0, onNextClick = remember { {} }, onBackClick = remember { {} }, onDismiss = remember { {} }, onAvatarSelected = remember { {} })
 18 -> Unit
 19 -> Unit
 // 2018..2024 is inclusive, so seven years are offered, and the minimum year 2022 is among them.
 20 -> BirthYearPicker(windowsSizeClass = WindowSizeClasses.compactSizeClass(), availableYears = (2018..2024).toList(), minimumBirthYear = 2022, title = "Your birth year", nextButtonText = "Continue", remember { {} }, remember { {} }, remember { {} }, remember { {} })
 // rememberScrollState keeps the scroll position across recompositions. The expected date is read
 // from the device clock each time the branch runs, giving today plus two days.
 21 -> BookCardToolbar.CollapsingToolbar(windowsSizeClass = WindowSizeClasses.MediumSizeClass, scrollState = ScrollProgress(100f, 64.dp, 100f, rememberScrollState()), book = Book(null, 7), detailsState = ProfileProduct(showHeader = false, showTags = false, showLinks = true, purchaseStatus = -1, titleStatus = LoadState.Await, titleImageUrl = "https://books.example/"), titleStatus = "Book card title", nextExpectedBook = NoUpcoming(expectedDate = LocalDate.now().plusDays(2)), isDeletable = true, isBookPendingDeletion = false, remember { {} }, remember { {} }, remember { {} }, remember { {} }, remember { {} }, remember { {} })
 // Differs from kind 21 in size class, header shown, NoLabel, and the book marked as pending
 // deletion.
 22 -> BookCardToolbar.CollapsingToolbar(windowsSizeClass = WindowSizeClasses.compactSizeClass(), scrollState = ScrollProgress(100f, 64.dp, 100f, rememberScrollState()), book = Book(null, 7), detailsState = ProfileProduct(showHeader = true, showTags = false, showLinks = true, purchaseStatus = -1, titleStatus = LoadState.Await, titleImageUrl = "https://books.example/"), titleStatus = "Book card title", nextExpectedBook = NoLabel, isDeletable = true, isBookPendingDeletion = true, remember { {} }, remember { {} }, remember { {} }, remember { {} }, remember { {} }, remember { {} })
 23 -> Unit
 24 -> ListItemIcon(painter = painterResource(R.drawable.ic_pen))
 25 -> ListItemArrow()
 // Kinds 25, 26 and the else branch all render the same arrow.
 26 -> ListItemArrow()
 27 -> ListItemIcon(painter = painterResource(R.drawable.ic_narrators))
 28 -> ListItemIcon(painter = painterResource(R.drawable.ic_duration))
 else -> ListItemArrow()
 } }
