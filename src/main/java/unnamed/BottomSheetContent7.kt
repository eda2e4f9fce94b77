/*
 * Lays out a bottom sheet's content: it reads the window height, caps the sheet below it, and
 * places the shared themed sheet content in a top-aligned column under that cap. It is called as a
 * four-argument lambda with the sheet scope, back stack entry, composer and change flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4

internal class BottomSheetContent7 : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scopeArg: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Arguments of any other type fail these casts.
        val sheetScope = scopeArg as ColumnScope
        val backstackEntry = entryArg as NavBackStackEntry
        val composer = composerArg as Composer
        ParamUtils.checkArgsAndGetInt(
            changedArg as Number,
            sheetScope,
            "\$this\$bottomSheet",
            backstackEntry,
            "backstackEntry"
        )
        val paddingTop = Dimens2.sheetTopOffset
        // Calculate the max Height and convert it to Dp
        val config = LocalWindowInfo.current
        val screenHeightPx = config.containerSize.height
        val density = LocalDensity.current
        // Pixels become Dp through the current density: 2400 px at density 3 gives 800.dp.
        val screenHeight = with(density) { screenHeightPx.toDp() }
        val availableHeight = ParamUtils.heightWithoutInsets(WindowInsets.Companion, composer, 6, composer, 0, screenHeight)
        // Subtracting the top offset leaves that gap above the sheet: 760.dp minus a 40.dp offset
        // caps the sheet at 720.dp.
        val maxHeight = Dimens22.minusDp(availableHeight, paddingTop)
        // Only a maximum is set, so short content keeps its own height.
        val sheetModifier = Modifier.heightIn(max = maxHeight)
        Box(
            modifier = sheetModifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NextoryThemes.themedContent(
                    content = ClickHandlerHolder.sheetContent
                )
            }
        }
        // Unit is returned because the Function4 contract returns Any?.
        return Unit
    }
}
