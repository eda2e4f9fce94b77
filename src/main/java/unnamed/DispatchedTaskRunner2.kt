/*
 * Runs CacheWriteTask for the given name on the login use case's dispatcher and wraps its result
 * in a success ResultWrapper; any other throwable is returned as a FailureResult instead of being
 * thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class DispatchedTaskRunner2(
    private val loginUseCase: LoginUseCase,
    private val name: String,
) {
    @Suppress("detekt.TooGenericExceptionCaught")
    suspend operator fun invoke(): ResultWrapper<Unit> =
        try {
            ResultUnwrapper.success(
                loginUseCase.dispatcher
                    .let { dispatcher ->
                        withContext(
                            context = dispatcher,
                            block = CacheWriteTask(
                                loginUseCase,
                                name,
                                null,
                            ),
                        )
                    },
            )
        } catch (cause: Throwable) {
            // Rethrowing cancellation keeps a cancelled caller from receiving it as an ordinary
            // failure result.
            if (cause is CancellationException) throw cause
            FailureResult(cause)
        }
}
