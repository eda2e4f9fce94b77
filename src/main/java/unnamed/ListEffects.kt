package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/* A list screen's one-off effects (MultiSwitchLambda kind 0). */

sealed interface ListEffect

/** An effect the screen handles itself. */
class DelegatedListEffect(val effect: Any?) : ListEffect

/** Scroll to the selected row. */
data object ScrollListEffect : ListEffect

/** Scrolls [listState] to the row index [selectedIndex] holds, after a pause for the layout. */
fun ScrollToSelectedItem(listState: LazyListState, selectedIndex: State<*>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    delay(100)
    listState.animateScrollToItem(selectedIndex.value as Int)
}
