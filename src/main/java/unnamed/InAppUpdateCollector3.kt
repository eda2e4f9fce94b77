/*
 * Runs as a two-argument suspend lambda that builds a channel flow over the view model's in-app
 * update manager through CallbackFlowCollector. It hands that flow, with a BooleanStateSaveFn(3)
 * handler, to InAppUpdateViewModel.collectUpdates. The label field records where to resume: 0 on
 * the first run and 1 after collectUpdates has suspended.
 */
package unnamed

import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class InAppUpdateCollector3(@JvmField val viewModel: InAppUpdateViewModel, continuation: kotlin.coroutines.Continuation<*>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(scope: Any?, continuation: kotlin.coroutines.Continuation<*>?): kotlin.coroutines.Continuation<*> {
        return InAppUpdateCollector3(viewModel, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val lambda = create(scope, completion as kotlin.coroutines.Continuation<*>?)
        // Each call gets a fresh instance from create, so every run starts at label 0. The scope
        // argument is not kept.
        return (lambda as InAppUpdateCollector3).invokeSuspend(eS3.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = xg0.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                xw1.H(result)
                val model = viewModel
                val manager = model.inAppUpdateManager
                val flow: Flow<Any?> = channelFlow(CallbackFlowCollector(manager, null))
                val handler = BooleanStateSaveFn(3)
                // Set before the call so that a later resume enters branch 1 and finishes, instead
                // of building the flow again.
                label = 1
                if (InAppUpdateViewModel.collectUpdates(model, flow, handler, this) == suspended) return suspended
            }
            1 -> xw1.H(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return eS3.a
    }
}
