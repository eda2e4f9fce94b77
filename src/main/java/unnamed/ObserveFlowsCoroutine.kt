/*
 * For a verified account, this launches a job in the lifecycle owner's scope that keeps favorite
 * products in step with the shelf. The job follows the shelf id, switches to that shelf's contents
 * and orders the ids by position. It then passes each new list, together with the latest
 * capabilities, to favoriteProducts. invoke returns right after launching, and unverified accounts
 * start nothing.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ObserveFlowsCoroutine(
    private val owner: DataSyncLifecycleObserver,
    private val lifecycleOwner: LifecycleOwner,
) {

    suspend operator fun invoke() {
        if (AccountVerifier.isVerifiedAccount(owner.appHelper.session.account)) {
            // drop(1) sits after flatMapLatest, so it skips only the first shelf emission of the
            // whole chain, not one per shelf switch.
            StoreHelper.observe(owner.preferences.shelfId, false, 3)
                .filterNotNull()
                .distinctUntilChanged()
                .flatMapLatest { shelfId ->
                    owner.preferences.shelf(shelfId)
                }.flowOn(owner.preferences.shelfDispatcher)
                .drop(1)
                .map { shelf ->
                    shelf.sortedBy {
                        it.position
                    }.map { it.id }
                }.distinctUntilChanged()
                .combine(owner.appHelper.capabilitiesFlow()) { productIds, capabilities ->
                    productIds to capabilities
                }.onEach { (productIds, capabilities) ->
                    owner.preferences.favoriteProducts(productIds, capabilities)
                }.flowOn(owner.dispatcher)
                .launchIn(lifecycleOwner.lifecycleScope)
        }
    }
}
