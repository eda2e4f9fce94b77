package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/** HomeScaffoldContent's bar effect: drives the nav bar and offline label transitions toward the chosen bar. */
class NavigationEffect(
    private val navBarState: MutableTransitionState<Boolean>,
    private val barType: BarType,
    private val offlineState: MutableTransitionState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navBarState.targetState = barType == BarType.NavBar
        offlineState.targetState = barType == BarType.OfflineLabel
    }
}

object DefaultColors {
    /** The plain background surface drawn over the shell: it has no content. */
    @JvmField val backgroundContent: @Composable () -> Unit = {}
}
