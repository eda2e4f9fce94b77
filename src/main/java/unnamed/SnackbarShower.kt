/*
 * Shows a short snackbar with the given message on a SnackbarHostState and waits until it is
 * dismissed, using the same two-state resume pattern. invoke creates a fresh instance through
 * create, which ignores its value argument and copies the state and message, then starts it. The
 * snackbar result is discarded, and the body ends with Unit unless it fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SnackbarShower(
    private val state: SnackbarHostState,
    private val message: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val duration = SnackbarDuration.Short
                // The label advances before showSnackbar starts, so a resume after dismissal runs
                // case 1. That case rethrows any failure, such as cancellation.
                label = 1
                val visuals = AppSnackbarVisuals(null, message, null, duration)
                if (suspend { state.showSnackbar(visuals) }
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
        return SnackbarShower(state, message, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SnackbarShower).invokeSuspend(Result.success(Unit))
    }
}
