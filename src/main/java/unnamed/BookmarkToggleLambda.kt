/*
 * Returns a coroutine body that waits three seconds and then sets the view model's bookmark toggle
 * state back to IDLE.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun bookmarkToggle(viewModel: AudioPlayerViewModel): suspend CoroutineScope.() -> Unit = {
        delay(3_000)
        viewModel.bookmarkToggleState.value = ViewStates.IDLE
    }
