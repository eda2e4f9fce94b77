package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Context block executed within a coroutine to delay invocation of a function.
 *
 * This suspending function waits for 1.5 seconds before executing the provided function [action].
 * The function is executed in a try-finally block to ensure cleanup of the [sliderWidth].
 * If the coroutine is cancelled while waiting, and the cancellation was not an [StaticCancellation],
 * the function is still invoked. The cancellation is then re-thrown to propagate the cancellation behavior.
 *
 * @param action The function to be invoked after the delay.
 * @param sliderWidth A mutable state (the slider's status items) that will be cleared
 *   in the finally block regardless of whether the delay completes normally or is cancelled.
 *
 * @see delay
 * @see StaticCancellation
 */
suspend fun delayedInvokeCoroutine2(
    action: () -> Any?,
    sliderWidth: MutableState<Any?>,
) {
    // action runs at most once: after the full delay, or on cancellation during the delay unless
    // that cancellation is a StaticCancellation.
    try {
        delay(1500L)
        action()
    } catch (e: CancellationException) {
        if (e !is StaticCancellation) {
            action()
        }
        // Rethrowing keeps the coroutine cancelled after the early action runs.
        throw e
    } finally {
        // Cleared on every exit path, including cancellation and a throwing action.
        sliderWidth.value = null
    }
}
