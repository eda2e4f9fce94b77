/*
 * Bridges a back gesture into a flow: events passed to sendBackEvent are buffered in a channel,
 * which the onBackPressed handler reads as a flow. The handler is launched at construction.
 * Closing the channel ends the flow normally, so the handler returns and back is marked disabled.
 * Cancelling drops buffered events and stops the handler.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class BackGestureHandler(
    scope: CoroutineScope,
    private var isBackEnabled: Boolean,
    onBackPressed: suspend (Flow<BackEventCompat>) -> Unit,
    callback: OnBackPressedCallback
) {
    private val backEvents = Channel<BackEventCompat>(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    private val collectorJob = scope.launch {
        // The enabled flag is read once, when the job starts; if it is off then, the handler never
        // runs.
        if (callback.isEnabled) {
            onBackPressed(backEvents.receiveAsFlow())
            isBackEnabled = false
        }
    }

    fun disableBack() {
        isBackEnabled = false
    }

    /**
     * trySend never suspends; once the buffer is full it returns a failed result instead of
     * waiting.
     */
    fun sendBackEvent(event: BackEventCompat) = backEvents.trySend(event)

    fun isBackEnabled() = isBackEnabled

    fun cancelBackEvents() {
        backEvents.cancel(CancellationException("onBack cancelled"))
        collectorJob.cancel()
    }

    fun closeBackEvents() {
        backEvents.close()
    }
}
