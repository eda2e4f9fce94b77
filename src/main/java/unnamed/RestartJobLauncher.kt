/*
 * Restarts a coroutine in scope: the job held in jobState is cancelled, then a new one running
 * DelayedInvokeCoroutine2 over block and resultState replaces it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class RestartJobLauncher(
    private val scope: CoroutineScope,
    private val jobState: MutableState<Job?>,
    private val block: Function0<Any?>,
    private val resultState: MutableState<Any?>
) {
    fun restart() {
        val ref = WaveProgressSliderKt.sliderWidth
        jobState.value?.cancel(StaticCancellation)
        // Storing the new job lets the next restart cancel it.
        jobState.value = scope.launch(block = DelayedInvokeCoroutine2(block, resultState))
    }
}
