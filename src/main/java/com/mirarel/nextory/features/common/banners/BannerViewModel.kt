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
    private val appContext: LibraryListManager,
    private val analyticsManager: AnalyticsEventLogger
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
}
