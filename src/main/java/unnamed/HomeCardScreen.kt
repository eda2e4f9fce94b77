/*
 * Connects the home screen's view models to navigation callbacks and renders the home feed.
 * HomeCardRoute collects the screen, content, user and banner state, forwards load, resume, stop
 * and user-state changes to the view model, and hands narrowed click lambdas to HomeCardScreen.
 * HomeCardScreen keeps only UI state: pull-to-refresh, a collapsing top app bar, the list scroll
 * position and a one-time report of how many items first fit on screen. The remaining helpers give
 * an empty-recents call-out and pick a greeting string resource from the local time of day.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.R
import com.mirarel.nextory.analytics.BannerSource
import com.mirarel.nextory.features.common.banners.BannerViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import java.time.LocalTime
import kotlinx.coroutines.launch

/**
 * Adapts the many wide navigation callbacks into the ones HomeCardScreen expects, often dropping
 * arguments or adding the current user state, so the screen never reaches a navigator or view
 * model itself.
 */
@Composable
fun HomeCardRoute(
    windowSizeClass: WindowSizeClass,
    showLoader: Boolean,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    onOpenItem: (Any?) -> Unit,
    onOpenLink: (Any?, Any?) -> Unit,
    onOpenInbox: () -> Unit,
    onOpenSeries: (String) -> Unit,
    onOpenCategories: () -> Unit,
    onOpenList: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onOpenMagazines: (String) -> Unit,
    onOpenCollection: (Any?, Any?) -> Unit,
    onOpenSection: (Any?) -> Unit,
    onOpenItemDetails: (Any?) -> Unit,
    onHomeShown: () -> Unit,
    onOpenPromotion: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onOpenContributor: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onOpenRecent: (Any?, Any?, Any?) -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAccount: () -> Unit,
    onOpenKidMode: (Any?) -> Unit,
    onOpenBirthYear: (Any?) -> Unit,
    onOpenUrl: (Any?) -> Unit,
    onOpenOffer: (Any?, Any?, Any?, Any?) -> Unit,
    bannerViewModel: BannerViewModel = viewModelWithArgs(),
) {
    // Keyed by the loader flag so each variant gets its own view model instance.
    val homeCardViewModel = viewModelWithArgs<HomeCardViewModel>(
        key = showLoader.toString(),
        defaultArgs = bundleOf("should_show_loader" to showLoader),
    )
    val contentState by homeCardViewModel.contentState.collectAsStateWithLifecycle()
    // Both flows are collected with the lifecycle, so collection pauses while the screen is below
    // STARTED and resumes with the latest value.
    val screenState by homeCardViewModel.screenState.collectAsStateWithLifecycle()
    val sections = collectHomeSections(homeCardViewModel.sections)
    // Unlike the flows above, this collection is not paused by the lifecycle; it runs as long as
    // the composable is in composition, so the effect keyed on userState can still fire while the
    // screen is stopped.
    val userState by homeCardViewModel.userState.collectAsState()
    // HiddenBanner is the initial value until the banner flow emits.
    val bannerState by bannerViewModel.bannerState.collectAsStateWithLifecycle(HiddenBanner)
    // The labels are resolved here because stringResource can only be called during composition,
    // not inside the click lambdas that capture them below.
    val seriesLabel = stringResource(R.string.search_series_label)
    val magazinesLabel = stringResource(R.string.global_magazines_label)

    // User state changes are forwarded by their own effect, keyed on the user state.
    LaunchedEffect(userState) {
        homeCardViewModel.onUserStateChanged(userState)
    }
    // Keyed on the callback, so this runs again whenever the caller passes a new lambda.
    LaunchedEffect(onHomeShown) {
        onHomeShown()
    }
    // Keyed on Unit, this runs once each time the route enters composition; recompositions do not
    // call load again.
    LaunchedEffect(Unit) {
        homeCardViewModel.load()
    }
    // Each ON_RESUME and ON_STOP event is forwarded as it happens, so the view model sees every
    // foreground and background transition after the first load.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        homeCardViewModel.onResume()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        homeCardViewModel.onStop()
    }
    HandleEvents(homeCardViewModel.events)

    // Most item callbacks here keep only the first argument; for example onItemClick forwards just
    // the item and discards the five trailing values.
    HomeCardScreen(
        sections = sections,
        screenState = screenState,
        contentState = contentState,
        bannerState = bannerState,
        userState = userState,
        windowSizeClass = windowSizeClass,
        onSectionItemClick = onSectionItemClick,
        onRefresh = { sections.refresh() },
        onItemClick = { item, _, _, _, _, _ -> onOpenItem(item) },
        onItemDetailsClick = { item, _, _, _, _, _ -> onOpenItemDetails(item) },
        onSeriesClick = { onOpenSeries(seriesLabel) },
        onMagazinesClick = { onOpenMagazines(magazinesLabel) },
        onCategoriesClick = { onOpenCategories() },
        onListClick = { list, section, position, source, extra ->
            onOpenList(list, section, position, source, extra)
        },
        onCollectionClick = { collection, source, _ -> onOpenCollection(collection, source) },
        onSectionClick = onOpenSection,
        onUrlClick = { url, offer ->
            if (offer == null) onOpenUrl(url) else onOpenOffer(url, offer, null, null)
        },
        onReloadSection = homeCardViewModel::reloadSection,
        onStartLoadingItem = homeCardViewModel::onStartLoadingItem,
        onDoneLoadingItem = homeCardViewModel::onDoneLoadingItem,
        onInitialVisibleItemCount = homeCardViewModel::setInitialVisibleItemCount,
        onPromotionClick = { link, promotion, source ->
            if (promotion == null) {
                // With no promotion the click is treated as a plain link and the current user
                // state is not passed.
                onOpenLink(link, source)
            } else {
                // With a promotion the current user state is added, so the receiver sees the state
                // from the latest recomposition.
                onOpenPromotion(link, promotion, source, userState, null)
            }
        },
        onContributorClick = onOpenContributor,
        onCloseBanner = bannerViewModel::closeBanner,
        onInboxClick = onOpenInbox,
        onRecentClick = onOpenRecent,
        onProfileClick = onOpenProfile,
        onOpenToutapprendreApp = homeCardViewModel::openToutapprendreApp,
        onSettingsClick = onOpenSettings,
        onKidModeClick = { onOpenKidMode(userState) },
        onBirthYearClick = { onOpenBirthYear(userState) },
        onAccountClick = onOpenAccount,
        onCloseUpsellKidModeBanner = homeCardViewModel::closeUpsellKidModeBanner,
        onCloseBirthYearBanner = homeCardViewModel::closeBirthYearBanner,
        onCloseKidToYaBanner = homeCardViewModel::closeKidToYaBanner,
    )
}

/**
 * Holds no business state of its own; everything shown comes from parameters, and only scrolling,
 * app-bar collapse and refresh-indicator state are remembered here.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomeCardScreen(
    sections: HomeSections,
    screenState: HomeScreenState,
    contentState: HomeContentState,
    bannerState: StateHolder,
    userState: HomeUserState,
    windowSizeClass: WindowSizeClass,
    onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onItemDetailsClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onSeriesClick: () -> Unit,
    onMagazinesClick: () -> Unit,
    onCategoriesClick: () -> Unit,
    onListClick: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    onCollectionClick: (Any?, Any?, Any?) -> Unit,
    onSectionClick: (Any?) -> Unit,
    onUrlClick: (Any?, Any?) -> Unit,
    onReloadSection: (HomeSectionItem) -> Unit,
    onStartLoadingItem: (Int) -> Unit,
    onDoneLoadingItem: (Int) -> Unit,
    onInitialVisibleItemCount: (Int) -> Unit,
    onPromotionClick: (Any?, Any?, Any?) -> Unit,
    onContributorClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onCloseBanner: (StateHolder, BannerSource) -> Unit,
    onInboxClick: () -> Unit,
    onRecentClick: (Any?, Any?, Any?) -> Unit,
    onProfileClick: () -> Unit,
    onOpenToutapprendreApp: () -> Unit,
    onSettingsClick: () -> Unit,
    onKidModeClick: () -> Unit,
    onBirthYearClick: () -> Unit,
    onAccountClick: () -> Unit,
    onCloseUpsellKidModeBanner: () -> Unit,
    onCloseBirthYearBanner: () -> Unit,
    onCloseKidToYaBanner: () -> Unit,
) {
    // The derived value is recomputed when snapshot state read inside isRefreshing changes, and
    // readers recompose only when the Boolean result flips.
    val refreshing by remember {
        derivedStateOf { sections.isRefreshing() }
    }

    // The indicator's resting offset is the status-bar inset plus the default refreshing offset
    // plus Dimens.large; the first assignment only feeds that sum. With a 24dp status bar and the
    // 56dp default, the sum is 80dp before Dimens.large is added.
    var topPadding = PullRefreshDefaults.RefreshingOffset
    topPadding = (Dp(
        WindowInsets
            .statusBars
            .asPaddingValues()
            .calculateTopPadding()
            .value + topPadding.value,
    ) + Dimens.large)

    // Passing that offset makes the spinner rest below the status bar while refreshing instead of
    // under it.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = { onRefresh() }, refreshingOffset = topPadding)

    // A null snap spec turns off snapping, so when scrolling stops the app bar can stay partly
    // collapsed.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(snapAnimationSpec = null)
    val lazyState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Reselecting the home tab scrolls back to the top and expands the app bar.
    TabReselectedEffect(NavigationTab.HOME) {
        // animateScrollToItem suspends, so it runs in the remembered scope, while the app bar
        // offset is reset at once on the next line.
        scope.launch { lazyState.animateScrollToItem(0) }
        scrollBehavior.state.heightOffset = 0f
    }

    // Counts the items the list has currently laid out as visible.
    val visibleItemCount by remember {
        derivedStateOf { lazyState.layoutInfo.visibleItemsInfo.size }
    }
    // Remembered without saving, so the flag resets and the count is sent again if this screen
    // leaves composition and returns.
    var initialVisibleItemCountSent by remember { mutableStateOf(false) }
    // The effect is composed only until the count is sent. It restarts on every count change,
    // ignores zero and reports the first non-zero count. Example: the first layout shows 0 items
    // and nothing is sent; the next shows 4, so 4 is sent, the flag turns true and the effect
    // leaves composition, so later counts such as 6 are never reported.
    if (!initialVisibleItemCountSent) {
        LaunchedEffect(visibleItemCount, onInitialVisibleItemCount) {
            if (visibleItemCount > 0) {
                onInitialVisibleItemCount(visibleItemCount)
                initialVisibleItemCountSent = true
            }
        }
    }

    val isKidMode = LocalKidsMode.current

    // pullRefresh reads nested-scroll events from the list inside the Scaffold, so pulling down at
    // the top of the list drives the indicator; the indicator comes after the Scaffold so it draws
    // on top of the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
        content = {
            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top),
                content = { paddingValues ->
                    HomeCardContent(
                        paddingValues = paddingValues,
                        scrollBehavior = scrollBehavior,
                        userState = userState,
                        isKidMode = isKidMode,
                        bannerState = bannerState,
                        onCloseBanner = onCloseBanner,
                        windowSizeClass = windowSizeClass,
                        screenState = screenState,
                        onRecentClick = onRecentClick,
                        onInboxClick = onInboxClick,
                        onSettingsClick = onSettingsClick,
                        onSectionItemClick = onSectionItemClick,
                        onCategoriesClick = onCategoriesClick,
                        onSectionClick = onSectionClick,
                        onItemClick = onItemClick,
                        onItemDetailsClick = onItemDetailsClick,
                        onListClick = onListClick,
                        onCollectionClick = onCollectionClick,
                        onUrlClick = onUrlClick,
                        sections = sections,
                        lazyListState = lazyState,
                        onReloadSection = onReloadSection,
                        onStartLoadingItem = onStartLoadingItem,
                        onDoneLoadingItem = onDoneLoadingItem,
                        contentState = contentState,
                        onPromotionClick = onPromotionClick,
                        onContributorClick = onContributorClick,
                        onProfileClick = onProfileClick,
                        onAccountClick = onAccountClick,
                        onCloseUpsellKidModeBanner = onCloseUpsellKidModeBanner,
                        onKidModeClick = onKidModeClick,
                        onCloseBirthYearBanner = onCloseBirthYearBanner,
                        onBirthYearClick = onBirthYearClick,
                        onCloseKidToYaBanner = onCloseKidToYaBanner,
                        onSeriesClick = onSeriesClick,
                        onMagazinesClick = onMagazinesClick,
                        onOpenToutapprendreApp = onOpenToutapprendreApp,
                        onRefresh = onRefresh,
                    )
                }
            )

            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = MaterialTheme.colorScheme.primary
            )
        }
    )
}

/**
 * Shows the no-activity header and body in a full-width call-out, with horizontal padding taken
 * from the window size class on both sides and a medium bottom gap.
 */
@Composable
fun RecentsEmptyState(
    windowSizeClass: WindowSizeClass,
) {
    CallOutComposables.PrimaryCallOut(
        title = stringResource(R.string.home_message_no_activity_header),
        message = stringResource(R.string.home_message_no_activity_body),
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = windowSizeClass.horizontalPadding(),
                end = windowSizeClass.horizontalPadding(),
                bottom = Dimens.medium,
            ),
    )
}

/**
 * Returns a string resource id, not text, and reads the clock in the system default zone on every
 * call. It is not composable, so callers decide when it is re-evaluated.
 */
fun timeOfDayHeaderTitle(): Int {
    val morning = LocalTime.of(5, 0)
    val midDay = LocalTime.of(10, 0)
    val night = LocalTime.of(19, 0)

    val now = LocalTime.now()

    // Both ranges include their ends and are checked in order, so a boundary belongs to the
    // earlier branch. For example 04:59 gives night, 05:00 and 10:00 give morning, 10:00:01 gives
    // daytime, 19:00 still gives daytime, and 19:00:01 through 04:59:59 give night.
    return when {
        now in morning..midDay -> R.string.kids_home_header_title_morning
        now in midDay..night -> R.string.kids_home_header_title_daytime
        else -> R.string.kids_home_header_title_night
    }
}
