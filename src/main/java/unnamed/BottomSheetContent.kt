/*
 * Shows a navigation bottom sheet's content for a feature onboarding route, with its height capped
 * to fit the window. The window's container height is read in pixels and converted to dp. It is
 * then passed through ComposableUtils.windowInsetsHeight, and Dimens2.sheetTopSpacing is
 * subtracted. The result caps a top-aligned box and column holding the content for the feature
 * named in the back-stack entry's route.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry

class BottomSheetContent : ComposableFunction4<ColumnScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        i: Int
    ) {
        // The cast throws if the nullable composer is null, since the calls below need a non-null
        // Composer.
        val composer = composer as Composer
        val containerHeightPx = LocalWindowInfo.current.containerSize.height
        // Uses the current density to turn pixels into dp: for example, 2400 px at density 3 gives
        // 800 dp.
        val containerHeight = with(LocalDensity.current) { containerHeightPx.toDp() }
        val height =
            ComposeHelpers.subtractDp(
                ComposableUtils.windowInsetsHeight(
                    WindowInsets,
                    composer,
                    6,
                    composer,
                    0,
                    containerHeight
                ), Dimens2.sheetTopSpacing)
        // heightIn only sets a maximum, so content shorter than the cap keeps its own height.
        Box(
            Modifier.heightIn(max = height),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The route is decoded from the back-stack entry, and its feature decides which
                // sheet content is drawn.
                BookSettingsUtil.featureSheetContent(
                    toRoute(navBackStackEntry, FeatureOnboardingSheetRoute::class).feature,
                    composer,
                    0
                )
            }
        }
    }
}
