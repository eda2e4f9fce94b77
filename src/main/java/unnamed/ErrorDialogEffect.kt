/*
 * Reacts to a dialog action: a delayed error waits, then shows the blocking UI, while an immediate
 * error shows a general error snackbar and then resets.
 */
package unnamed

import android.content.Context
import com.mirarel.nextory.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

suspend fun ErrorDialogEffect(
    dialogType: UiActionLambda,
    context: Context,
    uiHandler: ActionHandler2,
    onReset: () -> Unit,
    onShowBlocking: () -> Unit
) {
    when (dialogType) {
        DelayedErrorState -> {
            // Waits 500 ms; if the calling coroutine is cancelled during the wait, onShowBlocking
            // never runs.
            delay(0.5.toDuration(DurationUnit.SECONDS))
            onShowBlocking()
        }
        is DelayedErrorDialog -> {}
        ImmediateErrorState -> {
            uiHandler.messages(
                SnackbarMessage(context.getString(R.string.global_general_error_title_1))
            )
            onReset()
        }
        PlaybackEventSignal -> {}
    }
}
