/*
 * Coordinates the home screen's state and side effects. It holds HomeUiState plus separate flows
 * for content padding, the banner, snackbars, link-open events and soft logouts. init starts
 * refreshes of add-ons, messages and subscription, and attaches collectors in viewModelScope that
 * react to profile, user, subscription, inbox, add-on, screen and connectivity changes. Links are
 * split between the external link handler and an OpenUriEvent stream. The shell's bar, inset and
 * sign-in callbacks all write into uiState.
 */
package com.mirarel.nextory.home

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.AccountSettingsCache
import unnamed.AddOnsRepository
import unnamed.AnalyticsEventLogger
import unnamed.FeatureFlagStore
import unnamed.GetAddOnEventsUseCase
import unnamed.GetAddOnUseCase
import unnamed.Identifiable
import unnamed.GetAddOnsListFromCacheUseCase
import unnamed.GlobalEvent
import unnamed.HomeGlobalEvent
import unnamed.HomeUiState
import unnamed.HomeUiEvent
import unnamed.ReviewPrompter
import unnamed.CountState
import unnamed.DeepLinkHandler2
import unnamed.MessageUpdateEvent
import unnamed.MessagesRepository
import unnamed.NetworkMonitor
import unnamed.OffersRepository
import unnamed.OpenUriEvent
import unnamed.PreferencesRepository
import unnamed.ProductImpressionRepository
import unnamed.clearProductImpressions
import unnamed.ProductsResponse
import unnamed.RedirectionEvent
import unnamed.SnackbarMessage
import unnamed.SubscriptionRepository
import unnamed.UserRepository
import unnamed.isExternalLink

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HomeViewModel @Inject constructor(
    offersRepository: OffersRepository,
    getAddOnEventsUseCase: GetAddOnEventsUseCase,
    userRepository: UserRepository,
    messageUpdateEventFlow: MutableSharedFlow<MessageUpdateEvent>,
    inboxFlow: MutableStateFlow<CountState?>,
    globalEvents: MutableSharedFlow<GlobalEvent>,
    private val currentScreenFlow: MutableStateFlow<String?>,
    internal val analyticsManager: AnalyticsEventLogger,
    private val productImpressionTracker: ProductImpressionRepository,
    private val getAddOnsListFromCacheUseCase: GetAddOnsListFromCacheUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val addOnsRepository: AddOnsRepository,
    private val getAddOnUseCase: GetAddOnUseCase,
    private val messagesRepository: MessagesRepository,
    internal val redirectionEventMutableFlow: MutableSharedFlow<RedirectionEvent>,
    private val linkHandler: DeepLinkHandler2,
    private val userPreferencesRepository: PreferencesRepository,
    private val configRepository: FeatureFlagStore,
    val inAppReviewService: ReviewPrompter,
    networkMonitor: NetworkMonitor,
    private val applicationScope: CoroutineScope,
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    /**
     * Set only after the first add-on refresh in init completes; until then the connectivity
     * collector skips review requests.
     */
    private var isInitialLoadDone = false

    /**
     * productTypeMapper exposes this same state read-only, so every write here reaches its
     * collectors, including the message combine in init.
     */
    internal val uiState = MutableStateFlow(HomeUiState())

    val productTypeMapper: StateFlow<HomeUiState> = uiState.asStateFlow()

    private val contentPaddingFlow = MutableStateFlow(
        PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        )
    )

    val contentPadding: StateFlow<PaddingValues> = contentPaddingFlow.asStateFlow()

    /** The padding HomeAppContent lays the content out with (written on each recomposition). */
    fun updateContentPadding(padding: PaddingValues) { contentPaddingFlow.value = padding }

    /** The in-app message banner shown on home (HomeCardFeatured), null when none. */
    val bannerState = MutableStateFlow<Identifiable?>(null)

    /** The screen shown now (its name; the app's current-screen flow), for in-app message analytics. */
    internal val readerItemState: StateFlow<String?> get() = currentScreenFlow

    /** The in-app messages behind the banner (seen, dismissed, clicked). */
    internal val inAppMessages: MessagesRepository get() = messagesRepository

    /** Opens a banner's link, as [openUri]. */
    internal fun navigate(link: String) = openUri(link)
    /** SwitchingLambda 17: the home screen's first load: the add-ons refreshed, then the state marked loaded */
    internal suspend fun loadHome() {
        addOnsRepository.refresh()
        // Setting isLoaded also feeds the message combine in init, so marking the home loaded can
        // trigger updateMessages.
        uiState.value = uiState.value.copy(isLoaded = true)
    }
    /** ViewModelFunctionReference 4/5: while busy the loading flag stays off. */
    internal var isBusy = false

    /** Snackbars for the home screen (HomeSnackbarCollector shows them). */
    val snackbarEvents = MutableSharedFlow<SnackbarMessage>(extraBufferCapacity = 1)

    fun emitSnackbar(message: SnackbarMessage) {
        // With one extra buffer slot, tryEmit drops the message when a slow collector has not
        // taken the previous one, and it drops it with no collector at all.
        snackbarEvents.tryEmit(message)
    }

    /** The insets the home content keeps clear of. */
    fun setWindowInsets(windowInsets: WindowInsets) {
        uiState.value = uiState.value.copy(windowInsets = windowInsets)
    }

    /** Whether the in-app banner may show; hiding it drops the banner shown. */
    val showBanner = MutableStateFlow(true)

    fun setShowBanner(show: Boolean) {
        showBanner.value = show
        // Hiding clears the banner, but showing again does not restore it; bannerState stays null
        // until something sets it.
        if (!show) bannerState.value = null
    }

    /**
     * The buffer of ten lets emits complete without suspending while the screen's collector is
     * briefly behind.
     */
    private val uiEventsFlow = MutableSharedFlow<HomeUiEvent>(extraBufferCapacity = 10)

    val homeCollectionsUpdateProductsFlowCachedInPagingDataUseCase: SharedFlow<HomeUiEvent> =
        uiEventsFlow.asSharedFlow()

    val isInstantAudiobookHeadphonesOfferEligible: Flow<Boolean> =
        offersRepository.events.asSharedFlow().map { it.isInstantAudiobookHeadphonesOfferEligible }

    /**
     * Null users are skipped, and transformLatest cancels the previous user's settings collection
     * when a new user arrives. Each settings value is copied into AccountSettingsCache. Eager
     * sharing starts at creation, with null until the first settings value arrives.
     */
    val accountSettings = userRepository.observeUser()
        .filterNotNull()
        .transformLatest { user ->
            emitAll(configRepository.observeAccountSettings(user))
        }
        .onEach { settings ->
            AccountSettingsCache.update(settings)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    val redirectionEvents: SharedFlow<RedirectionEvent> = redirectionEventMutableFlow.asSharedFlow()

    // Global events are one-shot, so the replay cache is cleared once one is seen.
    val globalEventsFlow: Flow<HomeGlobalEvent> = globalEvents.asSharedFlow()
        .filterIsInstance<HomeGlobalEvent>()
        .onEach { globalEvents.resetReplayCache() }
    /** The home's one-shot global events (book completions), collected by HomeCollectionCoroutine. */
    val homeFlow get() = globalEventsFlow

    private val productFreeSamplesCachedInPagingDataFlow = MutableStateFlow<ProductsResponse?>(null)

    val productFreeSamples: StateFlow<ProductsResponse?> = productFreeSamplesCachedInPagingDataFlow.asStateFlow()

    private val isCircleOfOlivesBrandSet = MutableStateFlow(false)

    init {
        // isInitialLoadDone is set only if the refresh returns normally; if it throws, review
        // requests stay off.
        viewModelScope.launch {
            addOnsRepository.refresh()
            isInitialLoadDone = true
        }
        viewModelScope.launch {
            messagesRepository.refresh()
        }
        viewModelScope.launch {
            subscriptionRepository.refresh()
        }

        // drop(1) skips the profile id at start, so only a later switch, for example from "p1" to
        // "p2", resets uiState to defaults, which also clears isLoaded, the insets and the bar
        // flags.
        userRepository.observeUser()
            .map { it?.profileId }
            .distinctUntilChanged()
            .drop(1)
            .onEach { uiState.value = HomeUiState() }
            .launchIn(viewModelScope)

        // The first event from the use case is skipped, and each later one is handled by
        // getAddOnUseCase in order.
        getAddOnEventsUseCase()
            .drop(1)
            .onEach { event -> getAddOnUseCase(event) }
            .launchIn(viewModelScope)

        // There is no distinct filter, so every user emission sets the subscriber flag again, and
        // null is passed when there is no user.
        userRepository.observeUser()
            .map { it?.isSubscriber }
            .onEach { isSubscriber -> analyticsManager.setSubscriber(isSubscriber) }
            .launchIn(viewModelScope)

        // combine calls updateMessages only after all four flows have emitted once, so nothing
        // happens until the first message update event arrives. After that, a change in any of the
        // four reruns it with the latest values.
        combine(
            currentScreenFlow,
            messageUpdateEventFlow,
            productTypeMapper.map { it.isLoaded },
            isCircleOfOlivesBrandSet
        ) { currentScreen, messageUpdateEvent, isLoaded, isBrandSet ->
            preferencesRepository.updateMessages(currentScreen, messageUpdateEvent, isLoaded, isBrandSet)
        }.launchIn(viewModelScope)

        inboxFlow
            .onEach { inbox -> messagesRepository.onInboxChanged(inbox) }
            .launchIn(viewModelScope)

        // The current subscription is skipped, so config is refreshed only on later subscription
        // changes.
        userRepository.observeSubscription()
            .drop(1)
            .onEach { configRepository.refresh() }
            .launchIn(viewModelScope)

        // Unlike the profile collector, there is no drop here, so impressions are cleared for the
        // first signed-in user and again on each change of user id.
        userRepository.observeUser()
            .filterNotNull()
            .map { it.id }
            .distinctUntilChanged()
            .onEach { productImpressionTracker.clearProductImpressions() }
            .launchIn(viewModelScope)

        getAddOnsListFromCacheUseCase()
            .onEach { addOns -> userPreferencesRepository.saveAddOns(addOns) }
            .launchIn(viewModelScope)

        // Each connected emission after the initial load requests review info, so every
        // reconnection makes a new request. Emissions before the load are ignored, not deferred.
        networkMonitor.observeConnectivity()
            .map { it.isConnected }
            .map { isConnected ->
                if (isConnected && isInitialLoadDone) {
                    inAppReviewService.launcher.requestReviewInfo()
                }
            }
            .launchIn(viewModelScope)
    }

    fun openUri(uri: String) {
        val parsedUri = Uri.parse(uri)

        // External links are resolved by the link handler in its own scope.
        if (parsedUri.isExternalLink()) {
            linkHandler.open(uri)
            return
        }

        // Launched so the emit can suspend if the buffer is full. The event is lost if the view
        // model is cleared first.
        viewModelScope.launch {
            uiEventsFlow.emit(OpenUriEvent(uri))
        }
    }

    /** The home screen left the composition undismissed: its impressions start over. */
    suspend fun onHomeScreenDisposed() = productImpressionTracker.clearProductImpressions()

    /** For Java (InternetStatusCollector): the analytics logger and the screen shown now. */
    val analytics get() = analyticsManager
    val state get() = currentScreenFlow

    // NxAppScreens' shell callbacks: the bar flags live in uiState; a soft logout leaves the profile signed out
    val analyticsLogger get() = analyticsManager
    @Suppress("UNCHECKED_CAST")
    val analyticsSender by lazy { unnamed.AnalyticsEventSender(configRepository, configRepository, analyticsManager, currentScreenFlow as MutableStateFlow<Any?>, applicationScope) }
    fun setShowBottomBar(show: Boolean) = uiState.update { it.copy(navBarVisible = show) }
    /**
     * forceHideBottomBar(true) has the same effect as setShowBottomBar(false).
     */
    fun forceHideBottomBar(hide: Boolean) = uiState.update { it.copy(navBarVisible = !hide) }
    fun setDrawUnderStatusBar(draw: Boolean) = uiState.update { it.copy(consumesVerticalInsets = draw) }
    /**
     * The signed-in flag is cleared before the reason is emitted, so a collector reacting to the
     * reason already sees the signed-out state. The reason is dropped when the single buffer slot
     * is full.
     */
    fun softLogout(reason: String) = uiState.update { it.copy(isSignedIn = false) }.also { softLogouts.tryEmit(reason) }
    /** Soft logouts (their reasons): HomeScreen leaves for the login screen. */
    val softLogouts = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Mini bar taps that open the player / reader (logged by name). */
    fun logPlayerOpenedEvent() = analyticsManager.trackEvent("player_opened")
    /**
     * Both log a fixed event name with no extra data about the item opened.
     */
    fun logReaderOpenedEvent() = analyticsManager.trackEvent("reader_opened")
}
