/*
 * Starts one animation run on AnimationViewModel. It first resets every run state: indices,
 * reverse flag, start and end values, progress, frame-rate flag and last frame time. With no end
 * value it stops at once. With an infinite start value it jumps straight to the end. Otherwise it
 * sets isRunning and runs AnimationFrameLoop with the caller's job, and a finally block clears the
 * running flag whichever way the loop ends.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Resets the animation state for a new run, then drives the frame loop on a context chosen by [dispatchMode].
 * The running flag is cleared when the loop ends or fails.
 */
class RunAnimationLambda(
    val viewModel: AnimationViewModel,
    val sourceIndex: Int,
    val targetIndex: Int,
    val startValue: Float,
    val endValue: AnimationTarget?,
    val endTarget: Float,
    val dispatchMode: AnimationDispatchMode,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateIndex(sourceIndex)
        viewModel.targetIndexState.value = targetIndex
        viewModel.reverseState.value = false
        viewModel.startValueState.value = startValue
        viewModel.optionState.value = null
        viewModel.endValueState.value = endValue
        viewModel.updateProgress(endTarget)
        viewModel.frameRateState.value = false
        // Each run starts with lastFrameTime at Long.MIN_VALUE, whatever earlier runs left there.
        viewModel.lastFrameTime.value = Long.MIN_VALUE
        val isCurrentBooleanFlow = viewModel.isRunning
        // Without an end value the state stays reset and no loop runs.
        if (endValue == null) {
            isCurrentBooleanFlow.value = false
            return
        }
        // Both positive and negative infinity skip the loop: progress is set to endProgress and
        // the index to targetIndex.
        if (startValue.isInfinite()) {
            viewModel.updateProgress((viewModel.endProgress.value as Number).toFloat())
            isCurrentBooleanFlow.value = false
            viewModel.updateIndex(targetIndex)
            return
        }
        isCurrentBooleanFlow.value = true
        try {
            val context: CoroutineContext =
                when (dispatchMode) {
                    // In OnIterationFinish mode the loop runs under NonCancellable, so cancelling
                    // the caller does not interrupt it.
                    AnimationDispatchMode.OnIterationFinish -> NonCancellable
                    AnimationDispatchMode.Immediately -> EmptyCoroutineContext
                }
            // The caller's job is taken before withContext, since inside a NonCancellable context
            // the current job would no longer be the caller's.
            val job: Job = currentCoroutineContext().job
            withContext(
                context,
                AnimationFrameLoop(
                    dispatchMode,
                    job,
                    targetIndex,
                    sourceIndex,
                    viewModel,
                    null,
                ),
            )
            // After a NonCancellable loop, this rethrows any cancellation that happened while it
            // ran.
            currentCoroutineContext().ensureActive()
        } finally {
            // Clearing here covers normal completion, exceptions and cancellation alike.
            AnimationViewModel.setRunning(viewModel, false)
        }
    }
}
