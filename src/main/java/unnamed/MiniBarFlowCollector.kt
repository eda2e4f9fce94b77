/*
 * Starts the mini bar view model's listener inside a coroutine and waits for start to finish.
 * invoke makes a fresh instance via create, which ignores its value argument, and begins it with a
 * success result. label moves from 0 to 1 before start is called, so a later resume takes the
 * second branch. That branch rethrows any failure and otherwise returns Unit, discarding what
 * start produced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.mirarel.nextory.home.MiniBarViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class MiniBarFlowCollector(
    private val model: MiniBarViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val listener = model.listener
                label = 1
                if (suspend { listener.start() }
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
        // Reached both when start completes without suspending and after a resume.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MiniBarFlowCollector(model, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as MiniBarFlowCollector).invokeSuspend(Result.success(Unit))
    }
}
