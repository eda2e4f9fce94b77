/*
 * When autoplay is enabled, awaits the view model's pending fetch of end-of-book events, starting
 * one if none exists, then emits the items and passes the first to autoplay.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel
import kotlinx.coroutines.async

suspend fun loadEndOfBookRatings(
    vm: EndOfBookEventsViewModel,
    bookId: Long,
    formatId: Long
) {
    if (!vm.isAutoplayEnabled()) return
    if (vm.pendingJob == null) {
        vm.pendingJob?.cancel()
        vm.pendingJob = vm.viewModelScope.async {
            vm.fetchEndOfBookEvents(bookId, formatId)
        }
    }
    val items = vm.pendingJob?.await()?.orEmpty() ?: return
    // No event is emitted when the fetch returns no items.
    if (items.isEmpty()) return
    vm.redirectionEvents.emit(e23(items))
    vm.autoplayController.handleEvent(items.first() as fG2)
}
