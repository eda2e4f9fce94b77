package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screens' top bar (compiled callers: ComposableContentLambda): title slot, back button, optional actions. */
@OptIn(ExperimentalMaterial3Api::class)
object TopBars {
    @JvmStatic
    @Composable
    fun ScreenTopBar(
        windowSizeClass: WindowSizeClass, title: @Composable () -> Unit, onBack: (() -> Unit)?, modifier: Modifier? = null,
        actions: (@Composable RowScope.() -> Unit)? = null, scrollBehavior: TopAppBarScrollBehavior? = null, centered: Boolean = false,
    ) {
        val m = (modifier ?: Modifier).padding(horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass))
        val nav: @Composable () -> Unit = { if (onBack != null) BackButton(onBack) }
        if (centered) CenterAlignedTopAppBar(title, m, nav, { actions?.invoke(this) }, scrollBehavior = scrollBehavior)
        else TopAppBar(title, m, nav, { actions?.invoke(this) }, scrollBehavior = scrollBehavior)
    }
}
