/*
 * Compose pieces for the onboarding pager. OnboardingPagerContent looks up the step at pageIdx and
 * draws the page for that step's kind, wiring the page's callbacks to the actions passed in. Its
 * next and skip actions are PagerNavigationAction objects remembered per page and differ only in
 * their first argument. SelectionPage is the shared checkbox list for the categories, formats and
 * teenage category steps. The Error extension wraps ErrorPage in a Box that takes the given
 * modifier.
 */
package com.mirarel.nextory.onboarding

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.ErrorPage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.mirarel.nextory.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import unnamed.*
import com.mirarel.nextory.features.common.youngadult.YoungAdultInfoViewModel

// Pieces OnBoardingScreen names (shapes from its calls)

/** Closes the onboarding flow (called once the status turns Finished). */
fun interface CloseOnboardingAction : () -> Unit

/** Where an analytics event happened. */
object AnalyticsContext {
    /** The system popups the app reports as shown. */
    enum class SystemPopup(val value: String) { ERROR("error") }
}

/** The error page of a failed onboarding load: retry reloads, skip goes on to the next page. */
@Composable
fun OnboardingStatus.Error.Display(modifiers: Modifier, onRetry: () -> Unit, onSkip: () -> Unit) {
    // The caller's modifier sizes the Box, and ErrorPage just gets the retry and skip callbacks.
    Box(modifier = modifiers) { ErrorPage(onRetry = onRetry, onSkip = onSkip) }
}

/** One onboarding page, chosen by the kind of its step (the pager lambda of OnboardingScreenPager). */
@Composable
internal fun OnboardingPagerContent(
    entry: NavBackStackEntry,
    analyticsManager: AnalyticsEventLogger,
    pages: List<OnboardingState.Step>,
    windowSizeClass: WindowSizeClass,
    pageIdx: Int,
    canContinue: Boolean,
    onPrimaryAction: () -> Unit,
    onToggleLanguage: (FlaggedEntry) -> Unit,
    onToggleFormat: (FormatFilter) -> Unit,
    onToggleRootCategory: (OnboardingState.Step.Categories.CategoryItem) -> Unit,
    onToggleSubCategory: (SubCategoryItem) -> Unit,
    onToggleAuthor: (Int) -> Unit,
    onSaveLanguages: () -> Unit,
    onSaveFormatsFilters: () -> Unit,
    onSaveSegmentingQuestion: (id: String, correctPosition: Int, correctAnswerOptionNumber: Int) -> Unit,
    onTrackUserSawError: () -> Unit,
    onSelectBirthYear: (Int) -> Unit,
    onToggleTeenageCategory: (TeenageCategoryItem) -> Unit,
    onNextPage: () -> Unit,
    scope: CoroutineScope,
    pagerState: PagerState,
    navigationActions: NavigationActions,
    onBack: () -> Unit,
) {
    // Next and skip log their event, then scroll on (or finish on the last page).
    val next = remember(pageIdx, pages, onNextPage, scope, pagerState) { PagerNavigationAction(0, analyticsManager, pageIdx, pages, onNextPage, scope, pagerState) }
    // The two actions are rebuilt only when the page index, the pages, onNextPage, the scope or
    // the pager state changes, so a page keeps the same lambdas across recompositions.
    val skip = remember(pageIdx, pages, onNextPage, scope, pagerState) { PagerNavigationAction(1, analyticsManager, pageIdx, pages, onNextPage, scope, pagerState) }
    // Only the page the pager shows has isCurrent true. The subcategory and author pages get this
    // flag.
    val isCurrent = pagerState.currentPage == pageIdx
    // pageIdx must be a valid index into pages, or this lookup throws. On the language and format
    // pages the save callback runs before next(), so the answers are stored before the pager
    // moves. A reading history answer that is not a Pair skips the save but still moves on.
    // Formats always passes true, so its continue button does not wait for a selection.
    when (val step = pages[pageIdx]) {
        is OnboardingState.Step.Languages -> LanguagesPage(windowSizeClass, step.languages, { onSaveLanguages(); next() }, onBack, onToggleLanguage, pageIdx == pages.lastIndex)
        is OnboardingState.Step.Notifications -> NotificationsPage(entry, windowSizeClass, !canContinue, { when (it) { ContinueEffect -> next(); SkipEffect -> skip(); else -> onBack() } })
        is OnboardingState.Step.Categories -> CategoryPageScreens.CategoryPageScaffold(windowSizeClass, onBack) { SelectionPage(step.categories.map { it.title to it.isSelected }, step.categories.any { it.isSelected }, next) { onToggleRootCategory(step.categories[it]) } }
        is OnboardingState.Step.ReadingHistory -> ReadingHistoryPage(windowSizeClass, { answer -> (answer as? Pair<*, *>)?.let { onSaveSegmentingQuestion("reading_history", it.first as Int, it.second as Int) }; next() }, onBack)
        is OnboardingState.Step.SubCategories -> SubCategorySelectionPage(windowSizeClass, step.categoryId, step.title, isCurrent, next, skip, { onToggleSubCategory(SubCategoryItem("", it, step.categoryId, true)) }, onBack, onTrackUserSawError)
        is OnboardingState.Step.Authors -> AuthorSelectionPage(windowSizeClass, ArrayList(step.categoryIds), isCurrent, next, skip, onToggleAuthor, onBack, onTrackUserSawError)
        is OnboardingState.Step.Formats -> SelectionPage(step.formats.map { it.name to it.enabled }, true, { onSaveFormatsFilters(); next() }) { onToggleFormat(step.formats[it]) }
        is OnboardingState.Step.BirthYear -> {
            // The year is read from the device clock on each composition. The offered list is
            // inclusive, so it holds thirteen years, and the last callback selects the oldest of
            // them.
            val now = LocalDate.now().year
            // Twelve years back up to this year; with no saved year, four years ago is picked.
            BirthYearPage(windowSizeClass, (now - 12..now).toList(), step.year ?: (now - 4), stringResource(R.string.kids_onboarding_age_title), stringResource(R.string.global_button_next), next, skip, onSelectBirthYear, { onSelectBirthYear(now - 12) })
        }
        is OnboardingState.Step.TeenageCategories -> SelectionPage(step.categories.map { it.title to it.isSelected }, step.canContinue, next) { onToggleTeenageCategory(step.categories[it]) }
        // YaInfo is a data object, so it is matched by equality, not with is. Its page gets skip
        // and next through NavigationHandler2.
        OnboardingState.Step.YaInfo -> YoungAdultInfoComposable.YoungAdultInfoPage(windowSizeClass, NavigationHandler2(skip, next, 1), Modifier, hiltViewModel<YoungAdultInfoViewModel>(), currentComposer, 0)
    }
}

/** A list of toggleable rows with the continue button below (categories, formats). */
@Composable
internal fun SelectionPage(items: List<Pair<String, Boolean>>, isCompleted: Boolean, onNext: () -> Unit, onToggle: (Int) -> Unit) {
    // The whole column scrolls, so the continue button is reached after the last row on long
    // lists.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // onToggle receives the row's position, and each caller maps it back with
        // step.categories[it] or step.formats[it]. That means items must keep the order of the
        // list they were built from.
        items.forEachIndexed { index, (title, selected) ->
            Row(Modifier.fillMaxWidth().clickable { onToggle(index) }, verticalAlignment = Alignment.CenterVertically) {
                // Tapping the row and tapping the checkbox both call onToggle once with the same
                // index.
                Checkbox(checked = selected, onCheckedChange = { onToggle(index) })
                Text(title)
            }
        }
        CategorySelectionContinueButton(isCompleted, onNext)
    }
}
