package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/** The home tabs' bottom bar: one item a top-level destination, the current one selected. */
@Composable
internal fun BottomBar(destinations: List<NavDestination2>, onNavigateToDestination: (NavDestination2, Any?) -> Unit, currentDestination: NavDestination2, windowInsets: WindowInsets, isAutoPlayEnabled: Boolean, windowSizeClass: WindowSizeClass, onPromotionBannerClicked: (() -> Unit)?) {
    NavigationBar(windowInsets = windowInsets) {
        destinations.forEach { d ->
            val selected = d == currentDestination
            NavigationBarItem(
                selected = selected,
                onClick = { onNavigateToDestination(d, null) },
                icon = { Icon(painterResource(if (selected) d.selectedIconRes else d.iconRes), null) },
                label = { Text(stringResource(d.labelRes)) },
            )
        }
    }
}

/** NxApp's MiniBar over the tab bar (NxAppScreens.miniBar, called as the offline banner calls it): opening the player or reader from it logs the event. */
@Composable
internal fun LogScreenOpenedEvents(navigator: MainNavigator, logPlayerOpened: () -> Unit, logReaderOpened: () -> Unit) =
    NxAppScreens.miniBar(navigator, logPlayerOpened, logReaderOpened, currentComposer, 0)

/** While the unstable-connection banner shows, analytics are told the connection is down. */
internal fun UnstableConnectionEffect(viewModel: HomeViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.analyticsManager.setConnected(false)
}
