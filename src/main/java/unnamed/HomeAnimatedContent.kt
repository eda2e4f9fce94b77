/*
 * Lays out the home screen's bottom area as a column: the navigation bar, then an
 * unstable-connection banner whenever the home UI state flags one. Bar taps go to the navigator's
 * top-level navigation. Reader and player screen-open logging is wired from the navigator to view
 * model callbacks.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.mirarel.nextory.R
import com.mirarel.nextory.home.HomeViewModel
import java.util.Locale

@Composable
internal fun AnimatedVisibilityScope.HomeAnimatedContent(
    viewModel: HomeViewModel,
    pageState: MainNavigator,
    isEnabled: Boolean,
    windowSizeClass: WindowSizeClass,
    uiState: State<NavDestination2>,
    bottomBarState: State<HomeUiState>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val logReaderOpened = viewModel::logReaderOpenedEvent
        val logPlayerOpened = viewModel::logPlayerOpenedEvent
        LogScreenOpenedEvents(pageState, logPlayerOpened, logReaderOpened)
        val topLevelDestinations: List<NavDestination2> = pageState.topLevelDestinations
        val uiState2: NavDestination2 = uiState.value
        // With an unstable connection the bar gets zero insets, because the banner below pads
        // itself by the navigation bar insets. Otherwise the bar applies them, so the inset space
        // is reserved exactly once.
        val windowInsets: WindowInsets = if (bottomBarState.value.hasUnstableConnection) {
            WindowInsets(0, 0, 0, 0)
        } else {
            NavigationBarDefaults.windowInsets
        }
        // The second argument is ignored, and every tap navigates with offline download and
        // pending sheet action both false.
        val onNavigateToDestination: (NavDestination2, Any?) -> Unit = { destination, _ ->
            pageState.navigateToTopLevel(destination, isOfflineDownload = false, sheetActionPending = false)
        }
        BottomBar(
            destinations = topLevelDestinations,
            onNavigateToDestination = onNavigateToDestination,
            currentDestination = uiState2,
            windowInsets = windowInsets,
            isAutoPlayEnabled = isEnabled,
            windowSizeClass = windowSizeClass,
            onPromotionBannerClicked = null
        )
        // Banner below the bottom bar while the connection is unstable
        if (bottomBarState.value.hasUnstableConnection) {
            // Keyed on Unit, the effect starts once when the banner enters composition and is
            // cancelled when it leaves. The block object is remembered per view model, so
            // recomposition does not rebuild it.
            LaunchedEffect(Unit, remember(viewModel) { UnstableConnectionEffect(viewModel) })
            Box(
                modifier = Modifier.background(NextoryThemeDefaults.additionalColorScheme.bannerBackground)
                    .windowInsetsPadding(NavigationBarDefaults.windowInsets)
                    .fillMaxWidth()
            ) {
                // Uppercasing with Locale.ROOT keeps the banner text independent of the device
                // locale's casing rules.
                Text(
                    text = stringResource(R.string.tab_bar_unstable_internet_header).uppercase(Locale.ROOT),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.bannerLabel
                )
            }
        }
    }
}
