/*
 * A no-argument callback that runs one of three actions, picked by the mode set at construction:
 * toggling a bookmark note editor, handling back navigation over a pager, or calling a back or
 * two-string callback. Fields are stored untyped and cast in invoke, so argument types must match
 * the chosen mode.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwitchAction : () -> Unit {
    // Selects which of the actions below invoke() performs.
    private val dummy: Int
    private val flag: Boolean
    private val target: Any
    private val callback: Any
    private val state: Any
    private val extra: Any

    /**
     * Mode 0 expects state and extra to be MutableState of Boolean and String, target a
     * SettingsHolder, and callback a (Bookmark, String) function. Mode 1 expects an
     * AnalyticsEventLogger, a PagerState, a () -> Unit and a CoroutineScope, in that order, as
     * callback, target, state and extra.
     */
    constructor(
        dummy: Int,
        callback: Any,
        target: Any,
        state: Any,
        extra: Any,
        flag: Boolean,
    ) {
        this.dummy = dummy
        this.flag = flag
        this.target = target
        this.callback = callback
        this.state = state
        this.extra = extra
    }

    /**
     * Typed form for the last branch: invoke either calls target or passes state and extra to
     * callback.
     */
    constructor(
        flag: Boolean,
        target: () -> Unit,
        callback: (String, String) -> Unit,
        state: String,
        extra: String,
    ) {
        this.flag = flag
        this.target = target
        this.callback = callback
        this.state = state
        this.extra = extra
        this.dummy = 2
    }

    override fun invoke() {
        when (dummy) {
            0 -> {
                val isPlayingAudiobook = this.state as MutableState<Boolean>
                val isEditing = this.extra as MutableState<String>
                val viewModel = this.target as SettingsHolder
                val value = this.callback as (Bookmark, String) -> Unit
                // Closing an open editor with flag false hands the bookmark and edited text to
                // callback. Opening loads the existing note, or an empty string, and closing
                // clears the text.
                if (isPlayingAudiobook.value && !this.flag) {
                    value(viewModel.bookmark, isEditing.value)
                }
                isEditing.value =
                    if (!isPlayingAudiobook.value) viewModel.bookmark.note.orEmpty() else ""
                isPlayingAudiobook.value = !isPlayingAudiobook.value
            }

            1 -> {
                if (this.flag) {
                    val navigationEvent = NavigationEvent(NavigationEventType.Back)
                    val navigationLogger = this.callback as AnalyticsEventLogger
                    navigationLogger.logEvent(navigationEvent)
                    val pagerState = this.target as PagerState
                    if (pagerState.currentPage == 0) {
                        val onFinish = this.state as () -> Unit
                        onFinish.invoke()
                    } else {
                        val coroutineScope = this.extra as CoroutineScope
                        coroutineScope.launch {
                            PagerSettleJob(pagerState).run()
                        }
                    }
                }
            }

            else -> {
                if (this.flag) {
                    val onBack = this.target as () -> Unit
                    onBack.invoke()
                } else {
                    val callback = this.callback as (String, String) -> Unit
                    callback(this.state as String, this.extra as String)
                }
            }
        }
    }
}
