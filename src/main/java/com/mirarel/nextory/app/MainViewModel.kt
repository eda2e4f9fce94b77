package com.mirarel.nextory.app

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mirarel.nextory.R
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import unnamed.AnalyticsEventLogger
import unnamed.PlaybackSettingsRepository
import unnamed.ConnectivityMonitor
import unnamed.DeepLinkData
import unnamed.DownloadStatus
import unnamed.FeatureFlagStore
import unnamed.FormatSyncManager
import unnamed.GlobalEvent
import unnamed.PendingDeepLink
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.ProfileUseCase
import unnamed.RedirectionEvent
import unnamed.ReviewPrompter
import unnamed.SourceType

@HiltViewModel
class MainViewModel @Inject constructor(
    connectivityMonitor: ConnectivityMonitor,
    globalEvents: MutableSharedFlow<Any>,
    val inAppReviewService: ReviewPrompter,
    private val appConfig: FeatureFlagStore,
    private val formatRepository: FormatSyncManager,
    private val networkStatusMonitor: PlaybackSettingsRepository,
    private val redirectionEventFlow: MutableSharedFlow<RedirectionEvent>,
    private val analyticsManager: AnalyticsEventLogger,
    private val sessionUpdateService: ProfileRepository2,
    private val globalStateHolder: ProfileStateRepository,
    productProvider: ProfileUseCase,
    @ApplicationContext private val appContext: Context
) : ViewModel() {

    /** Replays the latest emitted value to new collectors. */
    private val globalEventFlow = MutableSharedFlow<DeepLinkData>(replay = 1)

    /** Read-only view of [globalEventFlow] for external collection. */
    val globalEventsFlow: SharedFlow<DeepLinkData> = globalEventFlow.asSharedFlow()

    /**
     * This starts as false and nothing in this class changes it; MainActivity's splash callback
     * reads it.
     */
    private val connectivityState = MutableStateFlow(false)

    val stateFlow: StateFlow<Boolean> = connectivityState.asStateFlow()

    /**
     * Collection starts eagerly, so the analytics connectivity flag follows the network even with
     * no collectors; the value is false until the first status arrives.
     */
    val onlineState: StateFlow<Boolean> = connectivityMonitor.observeNetworkState()
        .map { status -> status.isConnected }
        .onEach { isConnected -> analyticsManager.setConnected(isConnected) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Each GlobalEvent clears the shared replay cache, so an event is delivered once and not
     * replayed to a later collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventFlow: Flow<GlobalEvent> = globalEvents.asSharedFlow()
        .filterIsInstance<GlobalEvent>()
        .onEach { globalEvents.resetReplayCache() }

    private var loadJob: Job? = null

    /**
     * The splash's first navigation, once the stored account and active profile are read: home
     * with a profile, the login screen soft-logged-out with an account only, else the login screen.
     */
    val globalEvents: Flow<NavDirections> =
        combine(globalStateHolder.observeData(), sessionUpdateService.observeProfiles()) { account, profile ->
            when {
                account != null && profile != null -> ActionOnlyNavDirections(R.id.action_global_home)
                else -> LoginDirections(account != null)
            }
        }.take(1)

    /** The stored sign-in going away (a log-out cleared the login): MainActivity leaves for the logged-out screens. */
    val signedOut: Flow<Boolean> = globalStateHolder.observeData().map { it != null }.distinctUntilChanged().drop(1).filter { !it }

    private class LoginDirections(softLoggedOut: Boolean) : NavDirections {
        override val actionId = R.id.action_splash_to_login
        override val arguments = bundleOf("isSoftLoggedOut" to softLoggedOut)
    }

    init {
        // Links that wait for the activity (inbox messages, offline starts) are opened through
        // globalEventsFlow; nothing else consumes PendingDeepLink.
        redirectionEventFlow.filterIsInstance<PendingDeepLink>()
            .onEach { link -> globalEventFlow.emit(DeepLinkData(Uri.parse(link.uri))) }
            .launchIn(viewModelScope)
    }

    suspend fun resolveSource(
        bookId: Int?,
        entryId: String?
    ): SourceType? {
        // Without both ids no source can be chosen, so the caller gets null instead of a default.
        if (bookId == null || entryId == null) return null
        // Only a downloaded format of the book that is the entry gives DISK; anything else falls back
        // to STREAMING. entryId.toLong() throws when the id is not numeric.
        val downloaded = withContext(formatRepository.dispatcher) {
            formatRepository.repository.dao.getDownloadForProduct(bookId.toLong())
        }.filter { it.download.status == DownloadStatus.DOWNLOADED }.map { it.download.id }
        return if (entryId.toLong() in downloaded) SourceType.DISK else SourceType.STREAMING
    }
}
