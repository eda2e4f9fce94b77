package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Sends the analytics user properties (ReviewsLoadCoroutine) each time one of their sources changes. */
class ObserveLibraryStateCollector(
    private val observer: ApplicationLifecycleObserver
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // Each source is deduplicated first, so the transform runs only on real changes.
        combine(
            listOf(
                // The profile's format filters and the market's languages with the profile's selection, as ReviewsLoadCoroutine reads them
                observer.playbackController.observeFormatFilters().distinctUntilChanged(),
                observer.playbackController.observeLanguageFilters().distinctUntilChanged(),
                // The signed-in account's time limit and subscription, as the time-limit store keeps them (MappingFlowCollector 19, 15, 20).
                observer.timeLimitStore.timeLimits(IndexedFlow(observer.userRepository.observeAccount(), 15).distinctUntilChanged()).distinctUntilChanged(),
                observer.deeplinkFlow.observeNetworkStatus().distinctUntilChanged(),
                observer.sessionStore.observeData().distinctUntilChanged(),
                observer.networkMonitor.observeFlags(),
                // The analytics split list: the remote flags that are on.
                observer.networkMonitor.observeFlags().map { flags -> flags.filterValues { it == true }.keys.toList() },
                observer.profileRepository.observeActiveProfile().distinctUntilChanged(),
            )
        ) { v ->
            ReviewsLoadCoroutine(v[0] as List<FormatFilter>, v[1] as List<FlaggedEntry>, v[2] as SubscriptionAndTime?, v[3] as DownloadPolicy,
                v[4] as Account2?, v[5] as Map<String, *>, v[6] as List<String>, v[7] as Profile?, observer)
        }.collect()
    }
}
