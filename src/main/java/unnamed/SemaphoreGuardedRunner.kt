package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Each call to runGuarded holds one semaphore permit until the interruptible task returns, so the
 * semaphore's permit count caps how many tasks run at once.
 */
class SemaphoreGuardedRunner(
    @JvmField val action: ActionContext,
    @JvmField val scope: ScopeProvider,
    @JvmField val semaphore: Semaphore,
    @JvmField val fallback: FallbackHandler,
) : ResultProducer {

    // Runs the blocking task on an interruptible thread while holding a permit of the semaphore.
    override suspend fun runGuarded(): Result2 =
        semaphore.withPermit { runInterruptible(block = InterruptibleTask(this, 5)) as Result2 }
}
