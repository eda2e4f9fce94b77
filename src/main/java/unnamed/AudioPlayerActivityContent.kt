package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.player.AudioPlayerActivity

/**
 * AudioPlayerActivity's setContent body (its `new AudioPlayerContent(this, 5)`, another shape of
 * that merged name): the app theme around the audio player graph (NavGraphRegistrar mode 0), started
 * at the intent's media; a new media id (onNewIntent) starts the graph again.
 */
class AudioPlayerActivityContent(private val activity: AudioPlayerActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AudioPlayerActivityScreen(activity) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun AudioPlayerActivityScreen(activity: AudioPlayerActivity) {
    val mediaId = (activity.mediaIdState.value as MediaId).mediaId
    val windowSizeClass = calculateWindowSizeClass(activity)
    NextoryTheme {
        key(mediaId) {
            // The graph's chapters/bookmarks and speed screens are bottom sheets: they need the sheet navigator.
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val sheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
            val navController = rememberNavController(sheetNavigator)
            // The player's destinations read the host's padding holder (as the logged-out host provides it) and the
            // activity's analytics logger (as the main shell's base providers provide theirs).
            val paddingHolder = remember { IconButtonStateAdapter(CoroutineScopeHolder(StatusBarConfig())) }
            ModalBottomSheetLayout(sheetNavigator) { CompositionLocalProvider(ColorProvider.localIconButtonState provides paddingHolder, AnalyticsLocals.LocalAnalyticsManager provides activity.analyticsTracker) {
                // Without auto_play (the session's notification) the player returns to the loaded book: the route's hasNavigatedAway, no re-prepare.
                NavHost(navController, MainNavigationRoute(mediaId, activity.autoPlay.value as Boolean, false, !(activity.autoPlay.value as Boolean), null, false)) {
                    // The player's next book (ListItemAdapter 0): an audiobook opens in the full player (FilterState 6), an e-book in the reader (ActionLambda4 7)
                    navigation<MainNavigationRoute>(startDestination = AudioPlayerRoute) { NavGraphRegistrar(windowSizeClass, FilterState(navController, 6), ActionLambda4(7, null, activity), navController, 0).invoke(this) }
                    // The player's low-storage sheet and the downloads its button opens, as the main graph registers them (no search tab or book card here)
                    lowStorageSheet(windowSizeClass) { navController.navigateToDownloadedContent() }
                    downloadedProductsScreen(windowSizeClass, navController, {}, {})
                }
            } }
        }
    }
}
