/*
 * Runs the body of a callback-based flow producer. On the first run it registers an
 * InstallStatusEmitter on the source's registry, then suspends in awaitClose until the producer
 * channel closes, when the ClickHandler block runs. invoke builds a fresh instance through create,
 * which stores the ProducerScope receiver, and then starts it. label records whether the body has
 * passed its single suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// callbackFlow
internal class CallbackFlowProducer(
    private val source: CallbackSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    private var label = 0
    /**
     * Set only by create. It holds the ProducerScope that the emitter sends into.
     */
    private var producerScope: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val producerScope = this.producerScope as ProducerScope<Any?>
                val callback = InstallStatusEmitter(producerScope, source)
                val registry = source.registry
                // Registration happens while holding the registry's monitor, so it is serialized
                // with any other block that synchronizes on the same registry object.
                synchronized(registry) {
                    registry.listeners.register(callback)
                }

                val dispose = ClickHandler(
                    4,
                    source,
                    callback
                )
                // Set before awaitClose starts, so a resume that arrives before this call returns
                // still lands in case 1.
                label = 1
                if (suspend { producerScope.awaitClose(dispose) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callbackFlowProducer = CallbackFlowProducer(source, completion as Continuation<Any?>)
        callbackFlowProducer.producerScope = value
        return callbackFlowProducer as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CallbackFlowProducer).invokeSuspend(Result.success(Unit))
    }
}
