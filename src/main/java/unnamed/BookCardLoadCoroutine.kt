/*
 * Waits for a product accepted by ProductPredicate, then runs BookCardFlowContinuation once at
 * start and again per pending event, collecting into StateUpdateCollector.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

internal suspend fun bookCardLoadCoroutine(vm: BookCardViewModel) {
    val showHiddenContent = vm.productFlow.firstOrNull(ProductPredicate(2, null))
    if (showHiddenContent != null) {
        // transformLatest cancels an unfinished run when the next event arrives.
        merge(
            flowOf(Unit),
            vm.pendingEvents
        ).transformLatest(BookCardFlowContinuation(0, vm, null)).collect(StateUpdateCollector(vm, 2))
    }
}
