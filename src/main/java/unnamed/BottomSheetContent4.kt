/*
 * Builds the body of a bottom sheet for a navigation destination whose route type is
 * InvalidLoginCredentialsRoute. The sheet's height is capped so it stays below the status bar,
 * with a fixed gap. The route's message is shown through BackStackContent.Content. The invoke
 * method unpacks the back stack entry and composer and runs that body with zero changed flags.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry

class BottomSheetContent4(
    @JvmField val navController: () -> Unit
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The maximum height is the window height in dp, minus the status-bar top inset, minus
     * Dimens3.bottomSheetOffset. For example, a 2000 px window at density 2 is 1000 dp; with a 24
     * dp status bar and a 16 dp offset the cap is 960 dp.
     */
    private fun content(backstackEntry: NavBackStackEntry): @Composable () -> Unit = {
        // Cap the sheet height relative to the window height
        val sheetOffset = Dimens3.bottomSheetOffset
        val containerHeight = LocalWindowInfo.current.containerSize.height
        val containerHeightDp = with(LocalDensity.current) { containerHeight.toDp() }
        val sheetMaxHeight = containerHeightDp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - sheetOffset
        Box(Modifier.heightIn(max = sheetMaxHeight), contentAlignment = Alignment.TopStart) {
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The message comes from the route decoded from the back stack entry's arguments,
                // and navController is passed on as the callback.
                BackStackContent.Content(toRoute(backstackEntry, InvalidLoginCredentialsRoute::class).message, navController, null)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only p2 and p3 are used; p1 and p4 are ignored, and a non-matching argument type throws
        // ClassCastException here.
        val backstackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        // The changed flags p4 are those of the sheet's lambda, not of this body's: it runs with 0.
        @Suppress("UNCHECKED_CAST")
        (content(backstackEntry) as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
