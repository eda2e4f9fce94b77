package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.mirarel.nextory.R

// Pieces nxBottomSheetContent (NxBottomSheetContent3.kt) names (shapes from its calls)

/** What holds the sheet: closing the sheet pops it off this controller. */
typealias SheetHost = NavController

/** A tap action of the sheet. */
typealias SheetAction = () -> Unit

/** Closes the sheet of [host] (kind 3: the sheet's dismiss). */
class SheetHostCallback(val host: SheetHost, val kind: Int) : () -> Unit {
    override fun invoke() { host.popBackStack() }
}

object DpMath {
    /** The height [available] less the [margin] kept free above the sheet. */
    fun limit(available: Dp, margin: Dp): Dp = available - margin
}

object SheetInsets {
    /** The window height [containerHeight] less the status bar. */
    @Composable
    fun availableHeight(insets: WindowInsets.Companion, containerHeight: Dp): Dp =
        containerHeight - insets.statusBars.asPaddingValues().calculateTopPadding()
}

/** The sheet's rows: open the full player, or the series info; each closes the sheet first. */
object SheetRoutesRegistry {
    @Composable
    fun Content(windowSizeClass: WindowSizeClass, onDismiss: () -> Unit, onOpenFullPlayer: SheetAction, onSeriesInfoClick: SheetAction, modifier: Modifier?) =
        ActionBottomSheet(modifier ?: Modifier, listOf(
            SheetItemData(R.drawable.ic_play_24, R.string.global_action_listen, { onDismiss(); onOpenFullPlayer() }, "OpenFullPlayer"),
            SheetItemData(R.drawable.ic_series, R.string.global_series_label, { onDismiss(); onSeriesInfoClick() }, "SeriesInfo"),
        ))
}
