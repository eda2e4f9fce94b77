package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Sets whether the status bar shows dark (light-bar) icons while this destination is shown. */
@Composable
fun LightStatusBars(light: Boolean) {
    val view = LocalView.current
    SideEffect { (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = light } }
}

/** Sets whether the navigation bar shows dark (light-bar) icons while this destination is shown. */
@Composable
fun LightNavigationBars(light: Boolean) {
    val view = LocalView.current
    SideEffect { (view.context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightNavigationBars = light } }
}
