package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy

class ObserveLibraryStateCollector(
    private val library: ApplicationLifecycleObserver
) {
    suspend operator fun invoke() {
        // Each source is deduplicated first, so the transform runs only on real changes; session
        // and navigation compare by status and route alone.
        combine(
            flow1 = library.playbackController.observeBooks().distinctUntilChanged(),
            flow2 = library.playbackController.observeFilters().distinctUntilChanged(),
            flow3 = library.userRepository.observeUser().distinctUntilChanged(),
            flow4 = library.deeplinkFlow.observeNetworkStatus().distinctUntilChanged(),
            flow5 = library.sessionStore.observeSession().distinctUntilChangedBy {
                it.status
            }.distinctUntilChanged(),
            flow6 = library.networkMonitor.source.currentFlow(),
            flow7 = library.networkMonitor.source.restoredFlow(),
            flow8 = library.navigator.observeState().distinctUntilChangedBy {
                it.route
            },
            transform = ReviewsLoadCoroutine(library),
        ).collect()
    }
}
