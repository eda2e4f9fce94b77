/*
 * Collects the repository's container stream and hands each emission to HomeFlowCollector until
 * the stream ends or the calling coroutine is cancelled.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

internal suspend fun HomeViewModel.collectHomeFlow() {
            homeRepository.observeContainers().collect(HomeFlowCollector(this, 2))
        }
