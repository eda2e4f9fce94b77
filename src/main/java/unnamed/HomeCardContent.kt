/*
 * Builds the home card screen: HomeCardContent renders a header with an optional warning banner, a
 * title chosen by homeTitle, an inbox bell and a settings button, and hands its callbacks and the
 * paged sections on to the feed content. viewModelWithArgs obtains view models with extra default
 * arguments, collectHomeSections turns a paging flow into lazy items, and HandleEvents collects a
 * view model's events only while the lifecycle is started.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.analytics.BannerSource
import kotlinx.coroutines.flow.Flow

// The home card screen's content (HomeCardScreen): the collapsing title header over the feed.

typealias HomeSections = HomeFeedItems
typealias HomeContentState = PromotionState
typealias HomeUserState = ProfileViewState

/** Whether the home's own items are still loading (the feed shows no empty callout meanwhile). */
data class HomeScreenState(val isLoading: Boolean = true)

/** A view model of the current store owner, keyed by [key], made with [defaultArgs] as its default arguments. */
@Composable
inline fun <reified VM : ViewModel> viewModelWithArgs(key: String? = null, defaultArgs: Bundle? = null): VM {
    /**
     * Throws IllegalStateException when the composition provides no ViewModelStoreOwner, rather
     * than passing null on.
     */
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    /**
     * Starts from the owner's default extras so whatever it provides, such as its own arguments,
     * is kept; an owner without a default factory starts from empty extras.
     */
    val base = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val extras = MutableCreationExtras(base)
    /**
     * Merges rather than replaces: the owner's arguments bundle is copied and defaultArgs put over
     * it, so the caller's value wins on a clash; owner {id=1} plus {mode=kids} gives {id=1,
     * mode=kids}.
     */
    if (defaultArgs != null) extras[DEFAULT_ARGS_KEY] = Bundle(base[DEFAULT_ARGS_KEY] ?: Bundle()).apply { putAll(defaultArgs) }
    // A nav destination's own factory knows no Hilt view models: Hilt's factory over the entry then.
    val factory = (owner as? androidx.navigation.NavBackStackEntry)?.let { androidx.hilt.navigation.HiltViewModelFactory(androidx.compose.ui.platform.LocalContext.current, it) }
    /**
     * A null factory, when the owner is not a back-stack entry, leaves viewModel to use the
     * owner's default factory; key keeps several instances of one class apart in the same store.
     */
    return viewModel(viewModelStoreOwner = owner, key = key, factory = factory, extras = extras)
}

/**
 * Must run in composition; the returned items are remembered and updated as the flow emits new
 * PagingData.
 */
@Composable
fun collectHomeSections(flow: Flow<PagingData<HomeSectionItem>>): HomeSections = flow.collectAsLazyPagingItems()

/** The header title (HomeCardTopHeader): the welcome after onboarding, the time of day in kids mode, else the last opened. */
@Composable
private fun homeTitle(userState: HomeUserState, isKidMode: Boolean): String {
    val name = userState.profileName
    return when {
        // The named welcome needs both the newly-onboarded flag and a name; a null or empty name
        // falls to the nameless welcome on the next branch.
        userState.shouldShowNewlyOnBoardedMessage && !name.isNullOrEmpty() ->
            stringResource(R.string.onboarding_discover_tab_title_welcome_name, name)
        userState.shouldShowNewlyOnBoardedMessage -> stringResource(R.string.onboarding_discover_tab_title_welcome)
        isKidMode -> {
            // Remembered so the title survives recomposition; resetting it on each ON_RESUME lets
            // a screen left open across a change of time of day show the new greeting when the
            // user returns.
            var title by remember { mutableIntStateOf(timeOfDayHeaderTitle()) }
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { title = timeOfDayHeaderTitle() }
            stringResource(title)
        }
        else -> stringResource(R.string.library_last_opened_title)
    }
}

/**
 * TopAppBarScrollBehavior is an experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeCardContent(
    paddingValues: PaddingValues, scrollBehavior: TopAppBarScrollBehavior, userState: HomeUserState,
    isKidMode: Boolean, bannerState: StateHolder, onCloseBanner: (StateHolder, BannerSource) -> Unit,
    windowSizeClass: WindowSizeClass, screenState: HomeScreenState, onRecentClick: (Any?, Any?, Any?) -> Unit,
    onInboxClick: () -> Unit, onSettingsClick: () -> Unit, onSectionItemClick: (Any?, Any?, Any?) -> Unit,
    onCategoriesClick: () -> Unit, onSectionClick: (Any?) -> Unit,
    onItemClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit, onItemDetailsClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    onListClick: (Any?, Any?, Any?, Any?, Any?) -> Unit, onCollectionClick: (Any?, Any?, Any?) -> Unit,
    onUrlClick: (Any?, Any?) -> Unit, sections: HomeSections, lazyListState: LazyListState,
    onReloadSection: (HomeSectionItem) -> Unit, onStartLoadingItem: (Int) -> Unit, onDoneLoadingItem: (Int) -> Unit,
    contentState: HomeContentState, onPromotionClick: (Any?, Any?, Any?) -> Unit,
    onContributorClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit, onProfileClick: () -> Unit,
    onAccountClick: () -> Unit, onCloseUpsellKidModeBanner: () -> Unit, onKidModeClick: () -> Unit,
    onCloseBirthYearBanner: () -> Unit, onBirthYearClick: () -> Unit, onCloseKidToYaBanner: () -> Unit,
    onSeriesClick: () -> Unit, onMagazinesClick: () -> Unit, onOpenToutapprendreApp: () -> Unit, onRefresh: () -> Unit,
) {
    // Both values are recomputed on each composition; indexOf searches the current snapshot of
    // loaded sections, so a section not among them is reported as -1.
    val padding = windowSizeClass.horizontalPadding()
    // A section's loading is reported by its position among the loaded sections.
    val indexOf = { s: Any? -> sections.itemSnapshotList.indexOf(s) }
    // Passes the scroll behavior and the Scaffold padding along with two slots: the header column
    // as the title and the feed as the content.
    AnimationSettler.render(
        scrollBehavior,
        Modifier.padding(paddingValues),
        title = {
          // The warning banner over the header, closed as HOME's (HomeCardTopHeader.java:143-161, the first commit's header)
          Column {
            // HiddenBanner means none, so any other StateHolder is shown, and its close action
            // hands that same state back to onCloseBanner.
            if (bannerState !is HiddenBanner) showWarningBanner(bannerState, { onCloseBanner(bannerState, BannerSource.HOME) })
            Row(Modifier.fillMaxWidth().padding(horizontal = padding), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the width left after the bell and settings icon, so a
                // long title wraps instead of pushing them out.
                Text(homeTitle(userState, isKidMode), Modifier.weight(1f), style = MaterialTheme.typography.headlineMedium)
                // The inbox bell with the unread count (the first commit's header: bell, then the profile's button)
                NotificationsIcon(userState.unreadMessagesCount, onInboxClick, interactionSource = remember { MutableInteractionSource() })
                IconButton(onSettingsClick) { Icon(Icons.Default.Settings, null) }
            }
          }
        },
        content = {
            HomeCardScreenContent(
                onSectionItemClick, onCategoriesClick, onSectionClick, onItemClick, onItemDetailsClick, onListClick,
                onCollectionClick, onUrlClick, windowSizeClass, sections, lazyListState,
                { onReloadSection(it as HomeSectionItem) }, { onStartLoadingItem(indexOf(it)) }, { onDoneLoadingItem(indexOf(it)) },
                bannerState, contentState, screenState.isLoading, userState,
                onPromotionClick, onRecentClick, onContributorClick,
                onAccountClick, onCloseUpsellKidModeBanner, onKidModeClick, onCloseBirthYearBanner, onBirthYearClick,
                onCloseKidToYaBanner, onProfileClick, onSeriesClick, onMagazinesClick, onOpenToutapprendreApp, onRefresh,
            )()
        },
    )
}

/** Hands a view model's events to [onEvent] while the screen is started (HomeCardViewModel's are library content and flag snapshots: no UI action is known for them). */
@Composable
fun HandleEvents(events: Flow<Any?>, onEvent: suspend (Any) -> Unit = {}) {
    // Uses the nearest LifecycleOwner in the composition, so collection follows that screen's
    // start and stop.
    val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
    // Lets the running effect call the newest onEvent without restarting collection when a new
    // lambda arrives on recomposition.
    val handler by androidx.compose.runtime.rememberUpdatedState(onEvent)
    androidx.compose.runtime.LaunchedEffect(events, lifecycle) {
        // Collection is cancelled whenever the lifecycle drops below STARTED and starts again on
        // return; null events are skipped before reaching the handler.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { events.collect { if (it != null) handler(it) } }
    }
}
