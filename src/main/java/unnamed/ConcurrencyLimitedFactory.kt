/*
 * Builds one SemaphoreGuardedRunner per item from its source and the provider, passing every
 * runner the same semaphore (four permits by default) and dispatch policy.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore

internal class ConcurrencyLimitedFactory(
    val semaphore: Semaphore = Semaphore(4),
    val dispatcher: DispatchPolicy = DispatchPolicy.DEFAULT,
) : Factory {

    override fun create(item: Item, provider: Provider): ImageLoader {
        return SemaphoreGuardedRunner(
            item.source,
            provider,
            semaphore,
            dispatcher,
        )
    }
}
