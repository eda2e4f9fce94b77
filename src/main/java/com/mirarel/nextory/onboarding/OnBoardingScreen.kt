/*
 * Runs a multi-step onboarding flow as a pager of steps, with error and loading content laid over
 * it. OnBoardingRoute collects the view model's UI state, creates the single PagerState, and
 * builds the next-page logic. OnBoardingScreen adds system-back handling, and
 * OnboardingScreenPager draws the steps and reports a screen-view name for the current one. Next,
 * back and system back all move that shared PagerState. Moving past the last page calls
 * completeOnboarding, and the Finished status that follows makes the route call onClose.
 */
package com.mirarel.nextory.onboarding

import unnamed.NavigateBackAction

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import unnamed.TeenageCategoryItem
import unnamed.FormatFilter
import unnamed.FlaggedEntry
import unnamed.AnalyticsLocals.LocalAnalyticsManager
import unnamed.NavigationActions
import unnamed.SubCategoryItem
import unnamed.AnalyticsEvent
import unnamed.LoadingIndicator
import unnamed.TrackScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Connects the view model to the pager UI. It turns the state's status and steps into the pager,
 * an error overlay or a loading overlay, and routes all user actions back to the view model.
 */
@Composable
internal fun OnBoardingRoute(
    backStackEntry: NavBackStackEntry,
    windowSizeClass: WindowSizeClass,
    onClose: CloseOnboardingAction,
    onNavigateBack: NavigateBackAction,
    navigationActions: NavigationActions,
    viewModel: OnBoardingViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so status changes that happen in the
    // background are seen on return.
    val state by viewModel.publicUiState.collectAsStateWithLifecycle()
    var showError by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on status, so the check runs again on each status change and onClose fires once the
    // status becomes Finished.
    LaunchedEffect(state.status, onClose) {
        if (state.status == OnboardingStatus.Finished) onClose()
    }

    // The effect enters composition only while showError is true, so the popup is tracked once
    // each time showError turns from false to true.
    if (showError) {
        LaunchedEffect(Unit) {
            viewModel.trackSystemPopupShown(AnalyticsContext.SystemPopup.ERROR)
        }
    }

    // The page count is read through a lambda, so the pager follows changes to the steps list
    // without a new PagerState.
    val pagerState = rememberPagerState(
        pageCount = { state.steps.size }
    )

    // animateScrollToPage suspends, so the move runs in the remembered composition scope instead
    // of the click callback.
    val onNextPage: () -> Unit = {
        scope.launch {
            // Example: with 3 steps on page 2, nextPage is 3, which is not below 3, so onboarding
            // is completed instead of scrolled.
            val nextPage = pagerState.currentPage + 1
            if (nextPage < state.steps.size) {
                pagerState.animateScrollToPage(nextPage)
            } else {
                viewModel.completeOnboarding()
            }
        }
    }

    // This is set during composition whenever the state is Ready with no steps. Only
    // onPrimaryAction sets it back to false.
    if (state.status == OnboardingStatus.Ready && state.steps.isEmpty()) {
        showError = true
    }

    // Shared by global errors and per-page errors. Retry asks the view model to reload, and skip
    // behaves like the next-page action, which includes completing onboarding on the last page.
    val errorContent: @Composable (OnboardingStatus.Error) -> Unit = { error ->
        error.Display(
            modifiers = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background),
            onRetry = { viewModel.retry() },
            onSkip = onNextPage,
        )
    }

    // Error reported by the page that is currently shown
    val pageError = state.steps.getOrNull(pagerState.currentPage)?.error

    // Children are stacked, so the error or loading content below draws over the pager.
    Box(modifier = Modifier.fillMaxSize()) {
        if (state.steps.isNotEmpty()) {
            // Continuing is blocked while loading, during a global error, or when the current step
            // carries its own error.
            OnBoardingScreen(
                entry = backStackEntry,
                windowSizeClass = windowSizeClass,
                pagerState = pagerState,
                pages = state.steps,
                canContinue = !state.isLoading && state.status !is OnboardingStatus.Error && pageError == null,
                onToggleLanguage = viewModel::toggleLanguage,
                onToggleFormat = viewModel::toggleFormat,
                onToggleRootCategory = viewModel::toggleRootCategory,
                onToggleSubCategory = viewModel::toggleSubCategory,
                onToggleAuthor = viewModel::toggleAuthor,
                onSaveLanguages = viewModel::saveLanguages,
                onSaveFormatsFilters = viewModel::saveFormatsFilters,
                onSaveSegmentingQuestion = viewModel::saveSegmentingQuestion,
                onTrackUserSawError = viewModel::trackUserSawError,
                onSelectBirthYear = viewModel::selectBirthYear,
                onToggleTeenageCategory = viewModel::toggleTeenageCategory,
                onPrimaryAction = {
                    showError = false
                },
                onNavigateBack = {
                    scope.launch {
                        // Both calls run in order inside one coroutine, so onboarding is marked
                        // complete before navigating back.
                        viewModel.completeOnboarding()
                        onNavigateBack()
                    }
                },
                onNextPage = onNextPage,
                navigationActions = navigationActions,
            )
        }

        // Picks the overlay: global errors show retry or skip, busy states show a spinner, and
        // Ready shows nothing unless the current page has an error or there are no steps.
        when (val status = state.status) {
            is OnboardingStatus.Error -> errorContent(status)

            // Finished also shows the spinner, which covers the pager until the effect above calls
            // onClose.
            OnboardingStatus.Finished,
            OnboardingStatus.Loading,
            OnboardingStatus.Saving -> LoadingIndicator(
                modifier = Modifier.background(MaterialTheme.colorScheme.background)
            )

            // A page error, or no steps at all, is shown with the same retry and skip content as a
            // global error, but only while the status is ready.
            OnboardingStatus.Ready -> if (pageError != null || state.steps.isEmpty()) {
                // Reuses the global error UI by wrapping the page error. When steps are empty, a
                // synthetic IllegalStateException takes its place.
                errorContent(OnboardingStatus.Error(pageError ?: IllegalStateException("no onboarding steps")))
            }
        }
    }
}

/**
 * Adds back handling on top of the pager and passes every callback through unchanged.
 */
@Composable
internal fun OnBoardingScreen(
    entry: NavBackStackEntry,
    windowSizeClass: WindowSizeClass,
    pagerState: PagerState,
    pages: List<OnboardingState.Step>,
    canContinue: Boolean,
    onPrimaryAction: () -> Unit,
    onSaveLanguages: () -> Unit,
    onSaveFormatsFilters: () -> Unit,
    onSaveSegmentingQuestion: (id: String, correctPosition: Int, correctAnswerOptionNumber: Int) -> Unit,
    onToggleLanguage: (FlaggedEntry) -> Unit,
    onToggleFormat: (FormatFilter) -> Unit,
    onToggleRootCategory: (OnboardingState.Step.Categories.CategoryItem) -> Unit,
    onToggleSubCategory: (SubCategoryItem) -> Unit,
    onToggleAuthor: (Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNextPage: () -> Unit,
    onTrackUserSawError: () -> Unit,
    onSelectBirthYear: (Int) -> Unit,
    onToggleTeenageCategory: (TeenageCategoryItem) -> Unit,
    navigationActions: NavigationActions,
) {
    val analyticsManager = LocalAnalyticsManager.current
    val coroutineScope = rememberCoroutineScope()

    // Always enabled, so system back never leaves the flow directly. Past the first page it goes
    // back one page. On the first page it tracks the close and navigates back only when
    // canContinue is true, and otherwise the press does nothing.
    BackHandler(enabled = true) {
        if (pagerState.currentPage > 0) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        } else if (canContinue) {
            analyticsManager.trackEvent(event = AnalyticsEvent.ONBOARDING_CLOSED)
            onNavigateBack()
        }
    }

    // It shares this composable's coroutine scope so that pages can launch pager animations in the
    // same scope that back handling uses.
    OnboardingScreenPager(
        entry = entry,
        scope = coroutineScope,
        windowSizeClass = windowSizeClass,
        pages = pages,
        pagerState = pagerState,
        canContinue = canContinue,
        onSaveLanguages = onSaveLanguages,
        onSaveFormatsFilters = onSaveFormatsFilters,
        onSaveSegmentingQuestion = onSaveSegmentingQuestion,
        onToggleLanguage = onToggleLanguage,
        onToggleFormat = onToggleFormat,
        onToggleRootCategory = onToggleRootCategory,
        onToggleTeenageCategory = onToggleTeenageCategory,
        onToggleSubCategory = onToggleSubCategory,
        onToggleAuthor = onToggleAuthor,
        onPrimaryAction = onPrimaryAction,
        onNextPage = onNextPage,
        onNavigateBack = onNavigateBack,
        onTrackUserSawError = onTrackUserSawError,
        onSelectBirthYear = onSelectBirthYear,
        navigationActions = navigationActions,
    )
}

/**
 * Draws the steps in a pager that the user cannot swipe and tracks which step is being viewed.
 */
@Composable
internal fun OnboardingScreenPager(
    entry: NavBackStackEntry,
    scope: CoroutineScope,
    windowSizeClass: WindowSizeClass,
    pages: List<OnboardingState.Step>,
    pagerState: PagerState,
    canContinue: Boolean,
    onSaveLanguages: () -> Unit,
    onSaveFormatsFilters: () -> Unit,
    onSaveSegmentingQuestion: (id: String, correctPosition: Int, correctAnswerOptionNumber: Int) -> Unit,
    onToggleLanguage: (FlaggedEntry) -> Unit,
    onToggleFormat: (FormatFilter) -> Unit,
    onToggleRootCategory: (OnboardingState.Step.Categories.CategoryItem) -> Unit,
    onToggleTeenageCategory: (TeenageCategoryItem) -> Unit,
    onToggleSubCategory: (SubCategoryItem) -> Unit,
    onToggleAuthor: (Int) -> Unit,
    onPrimaryAction: () -> Unit,
    onNextPage: () -> Unit,
    onNavigateBack: () -> Unit,
    onTrackUserSawError: () -> Unit,
    onSelectBirthYear: (Int) -> Unit,
    navigationActions: NavigationActions,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The name is recalculated only when the current page index changes. Swapping the step at the
    // same index keeps the old name.
    val trackedScreenName = remember(pagerState.currentPage) {
        when (pages.getOrNull(pagerState.currentPage)) {
            // An index with no step, as with an empty list, yields no name, so no screen view is
            // tracked.
            null -> null
            is OnboardingState.Step.Languages -> "Onboarding - Language picker"
            is OnboardingState.Step.Notifications -> "Onboarding - Notifications"
            is OnboardingState.Step.Categories -> "Onboarding - Category selection"
            is OnboardingState.Step.ReadingHistory -> "Onboarding - Reading history"
            is OnboardingState.Step.SubCategories -> "Onboarding - Subcategory selection"
            is OnboardingState.Step.Authors -> "Onboarding - Author selection"
            is OnboardingState.Step.Formats -> "Onboarding - Format picker"
            is OnboardingState.Step.BirthYear -> "Onboarding - Birth year picker"
            is OnboardingState.Step.TeenageCategories -> "Onboarding - Category selection"
            // YaInfo is a single object matched by equality, not by type. TeenageCategories reuses
            // the category-selection name.
            OnboardingState.Step.YaInfo -> "Settings - YA info"
        }
    }
    // TrackScreenView is composed only when a name exists, so it leaves composition when there is
    // no current step.
    if (trackedScreenName != null) {
        TrackScreenView(trackedScreenName)
    }

    // With user scrolling disabled, pages change only through animateScrollToPage calls. Keys come
    // from each step's class name, so each step type may appear at most once, because duplicate
    // keys in a Compose pager throw.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        userScrollEnabled = false,
        key = { index -> pages[index].javaClass.name },
    ) { pageIdx ->
        OnboardingPagerContent(
            entry = entry,
            analyticsManager = analyticsManager,
            pages = pages,
            windowSizeClass = windowSizeClass,
            pageIdx = pageIdx,
            canContinue = canContinue,
            onPrimaryAction = onPrimaryAction,
            onToggleLanguage = onToggleLanguage,
            onToggleFormat = onToggleFormat,
            onToggleRootCategory = onToggleRootCategory,
            onToggleSubCategory = onToggleSubCategory,
            onToggleAuthor = onToggleAuthor,
            onSaveLanguages = onSaveLanguages,
            onSaveFormatsFilters = onSaveFormatsFilters,
            onSaveSegmentingQuestion = onSaveSegmentingQuestion,
            onTrackUserSawError = onTrackUserSawError,
            onSelectBirthYear = onSelectBirthYear,
            onToggleTeenageCategory = onToggleTeenageCategory,
            onNextPage = onNextPage,
            scope = scope,
            pagerState = pagerState,
            navigationActions = navigationActions,
            onBack = onNavigateBack,
        )
    }
}
