/*
 * Calls block.write with the converter and the error handler while holding a semaphore permit.
 * This limits how many of these calls run at the same time.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class SemaphoreGuardedCall(
    private val block: DispatchPolicy2,
    private val converter: ConverterConfig,
    private val semaphore: Semaphore,
    private val errorHandler: DispatchPolicy,
) : InvocationBuilder {
    override suspend fun invoke(): InvocationResult {
        semaphore.acquire()
        try {
            // runInterruptible lets cancellation interrupt the blocking write; the finally block
            // then gives the permit back.
            return runInterruptible { block.write(converter, errorHandler) }
        } finally {
            semaphore.release()
        }
    }
}
