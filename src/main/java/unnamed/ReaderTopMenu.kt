/*
 * Shows the reader's top menu, sliding it down into view and back up as the menu state's
 * visibility changes. The first overload collects the view model's top-menu state with lifecycle
 * awareness and passes the current value to the second, which turns the pixel inset into dp before
 * drawing the content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlin.jvm.functions.Function0

@Composable
fun ReaderTopMenu(
    topInset: Int,
    onClose: Function0<Any?>,
    onShare: Function0<Any?>,
    model: ReaderViewModel
) {
    val topMenuState = model.topMenuState.collectAsStateWithLifecycle()
    ReaderTopMenu(
        topMenuState = topMenuState.value,
        topInset = topInset,
        onClose = onClose,
        onShare = onShare
    )
}

@Composable
fun ReaderTopMenu(
    topMenuState: MenuState,
    topInset: Int,
    onClose: Function0<Any?>,
    onShare: Function0<Any?>
) {
    // The inset arrives in pixels; at density 2, 48 px becomes 24 dp.
    val topInsetDp = LocalDensity.current.run { topInset.toDp() }
    AnimatedVisibility(
        visible = topMenuState.menuState.isVisible,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }
    ) {
        ReaderTopMenuContent(topInsetDp, onClose, topMenuState, onShare)
    }
}
