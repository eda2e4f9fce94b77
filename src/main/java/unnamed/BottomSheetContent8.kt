/*
 * Renders a sheet body whose height is capped by the window's container height, as adjusted by
 * ComposableUtils.insetAdjustedHeight and reduced by Dimens2.D. invoke converts that height from
 * pixels to dp and uses it to limit a Box. Inside the Box, a Column first passes one key/value
 * pair to onResult, then places SwitchComposeLambda, built from content, windowSizeClass,
 * viewModel and 8, inside NextoryTheme.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.navigation.NavBackStackEntry

class BottomSheetContent8(
    private val onResult: ViewModelCallbacks,
    private val content: ViewModelCallbacks,
    private val windowSizeClass: WindowSizeClass,
    private val viewModel: ActionRef
) {
    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        val density = LocalDensity.current
        val containerHeight = LocalWindowInfo.current.containerSize.height
        // containerSize is in pixels, so it is converted before dp arithmetic; at density 3.0 a
        // 2400 px container becomes 800.dp.
        val containerHeightDp = with(density) { containerHeight.toDp() }
        val availableHeight = ComposableUtils.insetAdjustedHeight(
            WindowInsets,
            containerHeightDp
        ).subtractDp(Dimens2.D)
        // heightIn only sets a maximum, so shorter content keeps its own height while taller
        // content is held to availableHeight.
        Box(
            modifier = Modifier.heightIn(max = availableHeight),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dismissed result is reported before the themed content is placed, as a
                // one-element list under the arg_permission_result key.
                onResult(
                    listOf(
                        Pair(
                            "arg_permission_result",
                            PermissionResult.Dismissed
                        )
                    )
                )
                NextoryThemes.NextoryTheme(content = SwitchComposeLambda(content, windowSizeClass, viewModel, 8))
            }
        }
    }
}
