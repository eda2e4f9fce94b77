/*
 * Pairs a StoreState built from the config with a public Mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexGuardedStore(config: StoreConfig) {
    val mutex = Mutex()
    val store: StoreState = StoreState(config)
}
