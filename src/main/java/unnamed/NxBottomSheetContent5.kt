/*
 * Lays out a bottom-sheet body whose height is capped so it stays below the status bar and a fixed
 * top margin. It decodes a WelcomeBackRoute from the back stack entry and hands its message, the
 * navigator and a remembered click handler to CategoryMapper.show.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

internal class NxBottomSheetContent5(
    private val navigator: NavControllerAction,
    private val actions: Action3,
) {
    @Composable
    fun Content(navBackStackEntry: NavBackStackEntry) {
        val sheetTopMargin = Dimens2.sheetTopMargin
        val windowSize = LocalWindowInfo.current.containerSize
        val density = LocalDensity.current
        // The window container size is in pixels, so it is converted to dp with the current
        // density before any inset is subtracted.
        val screenHeightDp = with(density) { windowSize.height.toDp() }
        // For example, an 800dp window with a 24dp status bar and a 16dp margin gives a 760dp
        // maximum height.
        val safeAreaHeightDp =
            screenHeightDp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - sheetTopMargin
        Box(
            modifier = Modifier.heightIn(max = safeAreaHeightDp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val route: WelcomeBackRoute = navBackStackEntry.toRoute()
                CategoryMapper.show(
                    route.message,
                    navigator,
                    remember(actions, route) { NameClickHandler(22, actions, route) },
                )
            }
        }
    }
}
