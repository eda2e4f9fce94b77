package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * The produceState producer of rememberStateWithLifecycle (LifecycleFlowKt): while the lifecycle is
 * at least [minActiveState] it collects [flow] into the produced state; collection stops below that
 * state and starts again when the lifecycle comes back.
 */
class LifecycleStateProducer(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val flow: StateFlow<Any?>,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collect { scope.value = it }
        }
    }
}
