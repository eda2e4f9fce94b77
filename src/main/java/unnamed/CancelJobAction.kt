/*
 * Zero-argument callback that cancels the wrapped job when invoked and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CancelJobAction(private val job: CompletableJob) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        job.cancel()
        return Unit
    }
}
