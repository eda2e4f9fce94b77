/*
 * Hosts a navigation graph inside a modal bottom sheet layout with top-rounded corners. A hidden
 * sheet state that skips the half-expanded step backs a bottom sheet navigator, and the nav
 * controller is built on that navigator, so destinations it handles can open as sheets. A resume
 * effect tied to the given lifecycle owner runs navigation actions on the controller. The screen
 * content receives the controller, modifier, click callbacks, window size class and the subscribe
 * callback.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import kotlin.jvm.functions.Function0

@Composable
public fun EndOfPreviewNavHost(
    windowSizeClass: WindowSizeClass,
    owner: LifecycleOwner,
    onScreenClick: Function0<Any?>,
    onActionClick: Function0<Any?>,
    onSubscribe: Function1<Unit, Unit>,
    modifier: Modifier = Modifier,
) {
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val bottomSheetNavigator =
        remember(state) {
            val navigator = BottomSheetNavigator(state)
            navigator
        }
    val navController = rememberNavController(bottomSheetNavigator)
    // Remembered per controller, so the resume effect reuses one action object until the
    // controller changes.
    val onResume = remember(navController) { NavigationActions(navController, 4) }
    // With a Unit key the effect restarts only when the owner changes; its result is cast to the
    // pause-or-dispose type the effect requires.
    LifecycleResumeEffect(Unit, owner) { onResume(this) as LifecyclePauseOrDisposeEffectResult }
    val shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = shape,
        sheetBackgroundColor = MaterialTheme.colorScheme.background,
        sheetContentColor = MaterialTheme.colorScheme.onBackground,
        content = {
            ScreenContentLambda8(
                navController,
                modifier,
                onScreenClick,
                onActionClick,
                windowSizeClass,
                UnaryCallback { (onSubscribe as (Any?) -> Unit)(it) },
                2,
            ).invoke(currentComposer, 0)
        },
    )
}
