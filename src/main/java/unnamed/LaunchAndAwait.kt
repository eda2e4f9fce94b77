/*
 * Starts the use case on its dispatcher without waiting, then forces a logout, returning failures
 * as Result but rethrowing cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun UseCase<Unit, Unit>.launchAndAwait(): Result<Unit> = runCatching {
	CoroutineScope(dispatcher).launch { invoke() }
	accountRepository.forceLogOut(AuthHolder.UNIT)
}.onFailure { if (it is CancellationException) throw it }
