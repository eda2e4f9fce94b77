package com.mirarel.nextory.features.common.banners

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import com.mirarel.nextory.analytics.BannerSource
import unnamed.BannerClosedEvent
import unnamed.BannerImpressionRecorder
import unnamed.BannerVisibilityCombiner
import unnamed.HiddenBanner
import unnamed.StateHolder
import unnamed.SubscriptionAndTime
import unnamed.TimeLimitedBanner
import unnamed.IndexedFlow
import unnamed.timeLimits
import unnamed.AnalyticsEventLogger
import unnamed.BannerState
import unnamed.NetworkMonitor
import unnamed.FlowSource
import unnamed.LibraryListManager
import unnamed.MapBuilder
import unnamed.NetworkStatusMonitor
import unnamed.ProfileRepository2
import unnamed.StabilityState

@StabilityInferred(parameters = 0)
class BannerViewModel(
    profileRepository: ProfileRepository2,
    connectivityService: NetworkMonitor,
    internal val appContext: LibraryListManager,
    internal val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    private val sessionState = appContext.store.sessionState

    /**
     * The state emits only after all three sources have emitted, since combine waits for a first
     * value from each.
     */
    val banners = combine(
        (sessionState.source as FlowSource).observe()
            .transformLatest { emitAll(sessionState.observeBanners(it)) }
            .flowOn(appContext.dispatcher),
        profileRepository.observeProfiles(forceRemote = false)
            .filterNotNull(),
        ((connectivityService.monitor as NetworkStatusMonitor).mutableState
            .asStateFlow() as Flow<StabilityState>)
            .flowOn(connectivityService.dispatcher)
    ) { banners, profile, connectivity ->
        BannerState(banners, profile, connectivity)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = MapBuilder.empty
    )

    /** The one banner to show (BannerVisibilityCombiner): time running out, else an unstable connection, else none; a time banner closed on or after its refill date stays hidden. Time and subscription: the time-limit store, as SessionManager2.observe (the subscription repository's store, ViewModelFactory.kt first commit: 14) */
    val bannerState: StateFlow<StateHolder> = combine(
        banners.map { it.closed },
        profileRepository.timeLimitStore!!.timeLimits(IndexedFlow(profileRepository.accountRepository.observeDistinctSignedInAccountFlow(), 15)).filterNotNull(),
        banners.map { it.connectivity },
        BannerVisibilityCombiner(this, null) as suspend (BannerClosedEvent?, SubscriptionAndTime, StabilityState) -> StateHolder
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), HiddenBanner)

    /** The user closed [banner] (shown at [source]): tracked, then its kind stays hidden; a time banner's close is stamped with its refill date (as the book card's no-time-left notice), so it stays hidden until that date changes. Banners without a kind, or a time banner without a refill date, can't be closed. */
    fun closeBanner(banner: StateHolder, source: BannerSource) {
        val kind = banner.state ?: return
        val closedAt = if (banner is TimeLimitedBanner) banner.expiresAt ?: return else LocalDateTime.now()
        viewModelScope.launch { BannerImpressionRecorder(this@BannerViewModel, banner, source, kind, closedAt).record() }
    }
}
