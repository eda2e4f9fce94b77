/*
 * Holds the home screen's view state and drives its card loaders from account, profile, filter,
 * inbox and library flows, all started in init on viewModelScope. The account flow feeds cards,
 * tabs, tab content and the combined events. Three things call reset: an account change after the
 * first, a filter value after the first, and any inbox value. reset clears the per-index loaders
 * and makes cards emit again through reloadTrigger. loaderState builds DataLoaders lazily and
 * keeps them until reset, and reloadBlock, processVisibleItem and onResume act on that same map.
 * load starts the discover measurements once, onDoneLoadingItem counts them down, and
 * cancelMeasurements ends them on stop, on clearing or when the counted items have loaded.
 */
package com.mirarel.nextory.homecard

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.filters.SortField
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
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
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ActionKind
import unnamed.ActionType2
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.BookRatingRepository
import unnamed.CollectionInteractionEvent
import unnamed.CollectionType
import unnamed.DataLoader
import unnamed.EventType
import unnamed.FeatureFlagStore
import unnamed.FilterStateViewModel
import unnamed.HomeCardLoadCoroutine
import unnamed.HomeCardRefresher
import unnamed.LibraryListManager
import unnamed.MagazineAccess
import unnamed.ProductPath
import unnamed.ProfileRepository2
import unnamed.ProfileStateHolder
import unnamed.ProfileStateRepository
import unnamed.ProfileUseCase
import unnamed.ProfileViewState
import unnamed.SortFieldEntry
import unnamed.ContentConfigProvider
import unnamed.TypeEvent
import unnamed.UserInteractedWithProduct
import unnamed.share
import unnamed.ActiveProfileData
import unnamed.ErrorState
import unnamed.ProductMarker
import unnamed.SectionHolder
import unnamed.SuccessState
import unnamed.getOrNull
import unnamed.fetchPageCoroutine2
import unnamed.toProduct
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.cachedIn
import androidx.paging.flatMap

/**
 * The constructor's flows and repositories are read only in init and in the property initializers.
 * dispatcherProvider's config fixes cardLimit and decides whether the flag-driven events run.
 */
@StabilityInferred(parameters = 0)
class HomeCardViewModel(
    savedStateHandle: SavedStateHandle,
    val homeRepository: unnamed.HomeEntryRepository,
    val preferences: FeatureFlagStore,
    val pageRepository: BookRatingRepository,
    val analyticsManager: AnalyticsEventLogger,
    val homeLoaderEventMutableFlow: MutableSharedFlow<Any?>,
    val performanceMonitor: HomeCardRefresher,
    val contentRepository: ProfileRepository2,
    val configProvider: ContentConfigProvider,
    val contentProvider: ProfileUseCase,
    filterState: FilterStateViewModel,
    val context: Context,
    val logger: AppLogger,
    profileStateRepository: ProfileStateRepository,
    libraryListManager: LibraryListManager,
    dispatcherProvider: FeatureFlagStore,
    inboxFlow: MutableStateFlow<Any?>
) : ViewModel() {
    /**
     * Set by processVisibleItem to the loader at the visible index, or null when none exists
     * there, and cleared by reset.
     */
    var activeLoader: DataLoader? = null
    val cardLimit: Int
    /**
     * Keyed by the index given to loaderState. An entry lives until reset clears the whole map, so
     * a repeated call with the same index returns the existing loader's state.
     */
    val loaders: ConcurrentHashMap<Int, DataLoader>
    /**
     * Emitted on every tabs value and on onResume. A default MutableSharedFlow has no replay, so a
     * signal sent while nobody collects is lost.
     */
    val refreshEvents: MutableSharedFlow<Unit>
    val accountFlow: Flow<Any>
    /**
     * Stamped at construction, on each new account and, with the feature on, on each homeState
     * value.
     */
    var createdAt: Long
    /**
     * Emitted only by reset. cards starts it with one Unit via onStart, so cards emits the first
     * account without waiting, then re-emits the current account on every reset.
     */
    val reloadTrigger: MutableSharedFlow<Unit>
    val cards: SharedFlow<Any>
    /**
     * Read once from saved state under should_show_loader, false when absent. It seeds the state's
     * loader flag and keeps setInitialVisibleItemCount from arming a countdown.
     */
    val shouldShowLoader: Boolean
    val tabs: StateFlow<Any>
    val selectedTab: Flow<Any>
    val tabContent: Flow<Any>
    val homeState: StateFlow<Any>
    val _events: MutableSharedFlow<Any>
    val events: SharedFlow<Any>
    val _state: MutableStateFlow<ProfileViewState>
    val state: StateFlow<ProfileViewState>

    init {
        val config = dispatcherProvider.config
        val isFeatureEnabled = config.isEnabled()
        cardLimit = config.cardLimit()
        loaders = ConcurrentHashMap<Int, DataLoader>()
        refreshEvents = MutableSharedFlow()
        // Nulls are dropped and equal consecutive accounts collapse, so the downstream work runs
        // only for a new account.
        accountFlow = contentRepository.observeAccount()
            .filterNotNull()
            .distinctUntilChanged()
        createdAt = System.currentTimeMillis()
        reloadTrigger = MutableSharedFlow()
        // Reloaded whenever the account changes or a reset is requested
        cards = combine(
            accountFlow.map { it }.distinctUntilChanged(),
            reloadTrigger.onStart { emit(Unit) }
        ) { account, _ -> account }
            .transformLatest { account -> emit(account) }
            .share(viewModelScope)
        shouldShowLoader = savedStateHandle.get<Boolean>("should_show_loader") ?: false
        // A separate subscription to observeAccount for the tabs chain; repeats are removed by the
        // distinct step that follows.
        val accounts = contentRepository.observeAccount().filterNotNull()
        val distinctAccounts = accounts.map { it }.distinctUntilChanged()
        // Maps each account to the active profile id and skips repeats of the same id, then loads
        // that profile's library lists. transformLatest cancels an unfinished load when a newer id
        // arrives, so an older result cannot land after a newer one.
        val tabSource = distinctAccounts
            .map { libraryListManager.tabsFor(it) }
            .distinctUntilChanged()
            .transformLatest { emit(libraryListManager.loadTabs(it)) }
        // Eager sharing starts collecting at once and holds HomeCardLoadCoroutine until the first
        // lists arrive.
        tabs = tabSource
            .map { it }
            .stateIn(viewModelScope, SharingStarted.Eagerly, HomeCardLoadCoroutine)
        // The tabs value itself, passed on only when it differs from the previous one.
        selectedTab = tabs
            .map { it }
            .map { it }
            .distinctUntilChanged()
        // Pairs the current tabs with the latest distinct account and is re-evaluated whenever
        // either emits.
        tabContent = combine(
            selectedTab,
            accountFlow.map { it }.distinctUntilChanged()
        ) { tab, account -> tab to account }
            .transformLatest { (tab, account) -> emit(libraryListManager.loadTabContent(tab, account)) }
        // combine waits for one value from each source. Because tabs starts with its initial
        // value, the first pair appears as soon as an account has arrived. Until then homeState is
        // ProfileStateHolder, which screenState treats as loading.
        homeState = combine(tabs, tabContent) { tabsValue, content -> tabsValue to content }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileStateHolder)
        _events = MutableSharedFlow()
        events = _events.asSharedFlow()
        // In withFlags order, the initial state is: the loader flag from saved state, no profile
        // id, empty first letter and picture, zero unread messages, MagazineAccess.Loading and
        // every banner off.
        _state = MutableStateFlow(
            ProfileViewState(
                shouldShowLoader, false, null, null, "", null, "", null, false, false, 0,
                MagazineAccess.Loading, false, false, false, false
            )
        )
        state = _state.asStateFlow()
        // A collector of its own, so the timestamp moves on each new account even if nothing else
        // subscribes.
        viewModelScope.launch {
            accountFlow.collect { createdAt = System.currentTimeMillis() }
        }
        val profileStates = profileStateRepository.observeState().filterNotNull()
        // Each non-null profile data is written into the state through the file-level copy below,
        // which rebuilds the profile fields and magazine access from it.
        profileStates
            .onEach { customDimensions ->
                _state.update { state -> state.copy(customDimensions = customDimensions) }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            // Every loader event, including the cards forwarded below, goes through that copy with
            // isFreeCategoryLoading false and no profile data.
            homeLoaderEventMutableFlow.collect {
                _state.update { state -> state.copy(isFreeCategoryLoading = false) }
            }
        }
        // Turns each tabs value into a refresh signal. The emit suspends until any current
        // subscribers have received it.
        viewModelScope.launch {
            tabs.collect { refreshEvents.emit(Unit) }
        }
        // Collecting a StateFlow delivers its current value first, so this also resets once at
        // start-up.
        inboxFlow
            .onEach { reset() }
            .launchIn(viewModelScope)
        // Forwards each cards value into homeLoaderEventMutableFlow, where the collector above
        // turns it into a state update.
        viewModelScope.launch {
            cards.collect { homeLoaderEventMutableFlow.emit(it) }
        }
        // drop(1) skips the value present at subscription, so only later filter changes reset.
        filterState
            .filters()
            .drop(1)
            .onEach { reset() }
            .launchIn(viewModelScope)
        // The selector returns the account itself, so this compares the same way as accountFlow
        // does.
        val accountChanges = accountFlow.distinctUntilChangedBy { it }
        val libraryRepository = contentProvider.repository
        // For each active profile, the primary list is fetched and awaited; a failed fetch becomes
        // an empty list.
        val primaryContent = libraryRepository.observeLibrary()
            .filterNotNull()
            .transformLatest { emit(libraryListManager.primaryContent(it)) }
        val dispatcher = contentProvider.dispatcher
        // Emits an account/primary/secondary Triple once all three have a value, and again
        // whenever one changes. Both library fetches run on the use case's dispatcher, and
        // contentState reads the middle element.
        combine(
            accountChanges,
            primaryContent.flowOn(dispatcher),
            libraryRepository.observeLibrary()
                .filterNotNull()
                .transformLatest { emit(contentProvider.secondaryContent(it)) }
                .flowOn(dispatcher)
        ) { account, primary, secondary -> Triple(account, primary, secondary) }
            .onEach { _events.emit(it) }
            .launchIn(viewModelScope)
        // drop(1) keeps the initial account from causing a reset; each later distinct account
        // resets.
        accountFlow
            .map { it }
            .distinctUntilChanged()
            .drop(1)
            .onEach { reset() }
            .launchIn(viewModelScope)
        // Only with the config flag on. A Triple of the flags, the account paired with cardLimit,
        // and the profile state goes to _events whenever any of them changes, and each homeState
        // value restamps createdAt.
        if (isFeatureEnabled) {
            val flags = preferences.observeFlags()
            combine(
                flags.map { it }.distinctUntilChanged(),
                accountFlow.map { account -> account to cardLimit }.distinctUntilChanged(),
                profileStates.transformLatest { emit(it) }.distinctUntilChanged()
            ) { flag, account, profileState ->
                _events.emit(Triple(flag, account, profileState))
            }.launchIn(viewModelScope)
            viewModelScope.launch {
                homeState.collect { createdAt = System.currentTimeMillis() }
            }
        }
    }

    /**
     * Clears the loaders before emitting, so loaderState calls that follow build fresh loaders.
     * The emit then makes cards re-emit the latest account.
     */
    suspend fun reset() {
        loaders.clear()
        activeLoader = null
        reloadTrigger.emit(Unit)
    }

    /**
     * Builds a DataLoader for index on the first call and returns its state; later calls ignore
     * sortFields and path until reset. The sort key is the key value of the first selected entry.
     * For example, entries [A unselected, B selected with key K] give K. With no list, no
     * selection or a null key, the loader gets an empty string and loadPage gets null.
     */
    fun loaderState(index: Int, sortFields: List<SortFieldEntry>?, path: ProductPath): StateFlow<*> {
        if (!loaders.keys.contains(index)) {
            var sortKey: String? = null
            if (sortFields != null) {
                val selected = sortFields.firstOrNull { it.isSelected }
                if (selected != null) {
                    val key: SortField.Key? = selected.key
                    if (key != null) {
                        sortKey = key.value
                    }
                }
            }
            val pages = pageRepository.source
                .observePages(path, index)
                .flowOn(pageRepository.dispatcher)
                .map { it }
            // The load lambda always asks for page 0 with the chosen sort key. pages comes from
            // observePages, which below is an empty flow.
            loaders[index] = DataLoader(
                path,
                sortKey.orEmpty(),
                viewModelScope,
                { pageRepository.source.loadPage(path, index, sortKey, 0) }, // DataLoader loads one page
                pages
            )
        }
        return loaders[index]!!.state
    }

    /**
     * Sends a cover-tap event with the collection type (BRAND unless given), the screen label Home
     * and the position.
     */
    fun trackCoverTap(id: Int, collectionType: CollectionType = CollectionType.BRAND, position: Int) {
        val action = ActionKind.TapOnCover
        analyticsManager.track(CollectionInteractionEvent(id, collectionType, "Home", position, action))
    }

    /**
     * Returns at once if the monitor's flag is already set. Otherwise it logs, cancels the
     * children of the monitor's scope, sets the flag, and launches monitor.reset in that scope.
     * Because the launch comes after cancelChildren, the reset is not cancelled by that step.
     */
    fun cancelMeasurements() {
        val monitor = performanceMonitor
        val cancelled = monitor.cancelled as AtomicBoolean
        if (cancelled.get()) {
            return
        }
        (monitor.logger as AppLogger).logTagged("Discover Performance", "Cancelling measurements!")
        (monitor.scope as CoroutineScope).coroutineContext.cancelChildren()
        cancelled.set(true)
        (monitor.scope as CoroutineScope).launch { monitor.reset() }
    }

    /**
     * Forwards every argument in one UserInteractedWithProduct event, with the screen label Home
     * placed after items.
     */
    fun trackListInteraction(
        id: Int,
        items: List<*>?,
        title: String?,
        subtitle: String?,
        position: Int,
        itemPosition: Int,
        action: ActionType2,
        listType: String
    ) {
        analyticsManager.track(
            UserInteractedWithProduct(id, items, "Home", title, subtitle, listType, position, itemPosition, action)
        )
    }

    fun trackEvent(type: EventType) {
        analyticsManager.track(TypeEvent(type))
    }

    /**
     * cancelMeasurements works on the monitor's own scope, not viewModelScope, so its reset launch
     * does not depend on this ViewModel's scope.
     */
    override fun onCleared() {
        super.onCleared()
        cancelMeasurements()
    }
    // --- The members HomeCardRoute (unnamed/HomeCardScreen.kt) uses ---
    val userState: StateFlow<ProfileViewState> get() = state

    /** Items of the feed still loading (HomeFeed reports start/done per item). */
    private val loadingItems = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Counts down in onDoneLoadingItem. While it is zero no countdown is armed, and done events
     * never cancel measurements.
     */
    private var itemsToMeasure = 0

    /** The ongoing list: the library's primary content (the account/primary/secondary events), none until it loads. */
    val contentState: StateFlow<unnamed.PromotionState> = events
        .map { (it as? Triple<*, *, *>)?.second as? List<*> }
        .filterNotNull()
        .map { items -> items.filterIsInstance<unnamed.Product>().let { if (it.isEmpty()) unnamed.NoFeedData else unnamed.FeedDataList(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, unnamed.NoFeedData)

    /** Loading until the tabs and their content arrive, and while feed items load. */
    val screenState: StateFlow<unnamed.HomeScreenState> = combine(homeState, loadingItems) { home, loading ->
        unnamed.HomeScreenState(home === unnamed.ProfileStateHolder || loading.isNotEmpty())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, unnamed.HomeScreenState())

    /** The home sections: the home feed's selection and category entries, a row of each under its title with the first page of its products. */
    val sections: Flow<androidx.paging.PagingData<unnamed.HomeSectionItem>> = homeRepository.homeEntries()
        .map { page -> page.flatMap { e -> unnamed.HomeEntrySelection.unwrap(listOf<Any?>(e)).map { it as unnamed.HomeEntrySelection }
            .map<unnamed.HomeEntrySelection, unnamed.HomeSectionItem> { val category = e is com.mirarel.nextory.network.homecard.CategoryHomeEntryResponse
                // Each entry becomes a row whose id and title come from the selection. Category
                // entries fetch by ProductPath.Category and are tagged L3Source.Category; all
                // others use the products-selection path and source. rowBooks runs inside the
                // paging transform for every row.
                unnamed.BookRowSection(it.id.toString(), it.title, null, rowBooks(if (category) ProductPath.Category else ProductPath.ProductsSelection, it.id),
                    if (category) com.mirarel.nextory.models.product.L3Source.Category else com.mirarel.nextory.models.product.L3Source.ProductsSelection) } } }
        .cachedIn(viewModelScope)

    /** A row's books: the first page of the selection's (or category's) products, as its card loader loads them; none when the fetch fails (the row offers retry). */
    private suspend fun rowBooks(path: ProductPath, id: Int): List<unnamed.Product> =
        (pageRepository.loadPage(path, id, null, 0) as? SuccessState)?.productItems.orEmpty().map { (it as com.mirarel.nextory.network.product.model.ProductResponse).toProduct() }

    /** Home was shown with [userState]: the first-load loader is done with (HomeCardStateUpdater). */
    fun onUserStateChanged(userState: ProfileViewState) {
        // Clears only the loader flag and keeps every other field. No update happens when the
        // given state already had the loader off.
        if (userState.shouldShowLoader) _state.update { it.withFlags(loader = false) }
    }

    /** Starts the discover measurements once (the waiting-time trace runs until the first items load). */
    fun load() {
        val monitor = performanceMonitor
        // compareAndSet lets only the first call start the trace, and after cancellation no call
        // starts it.
        if (monitor.cancelled.get() || !monitor.loadingStarted.compareAndSet(false, true)) return
        monitor.scope.launch { monitor.tracer.startTrace(unnamed.TraceRequest.DiscoverWaitingTime) }
    }

    /** Back on screen: sections that failed to load try again and the cards are asked to refresh. */
    fun onResume() {
        // Only loaders whose state is FailureState reload. The refresh emit is launched because
        // emit suspends.
        loaders.values.filter { it.state.value == unnamed.FailureState }.forEach { it.reload() }
        viewModelScope.launch { refreshEvents.emit(Unit) }
    }

    /** Off screen: measurements taken now would be wrong, so they stop. */
    fun onStop() = cancelMeasurements()

    /** Loads [section] again: the feed's rows have no loader of their own, so all cards reload. */
    fun reloadSection(section: unnamed.HomeSectionItem) {
        // Launched in a coroutine because reset suspends.
        viewModelScope.launch { reset() }
    }

    /**
     * Marks index as loading; screenState stays loading while the set is non-empty. A set ignores
     * duplicates, so two starts for one index are cleared by a single done.
     */
    fun onStartLoadingItem(index: Int) = loadingItems.update { it + index }

    /** An item loaded; once the first visible items all loaded, the measurements end. */
    fun onDoneLoadingItem(index: Int) {
        loadingItems.update { it - index }
        // Pre-decrement: with itemsToMeasure at 3, the third call brings it to 0 and cancels.
        // Calls made while it is 0 change nothing.
        if (itemsToMeasure > 0 && --itemsToMeasure == 0) cancelMeasurements()
    }

    /** The first layout's item count: how many items the measurements wait for (ViewModelFunctionReference kind 1). */
    fun setInitialVisibleItemCount(count: Int) {
        // No countdown is armed while the loader shows or after the measurements were cancelled.
        if (shouldShowLoader || performanceMonitor.cancelled.get()) return
        logger.logTagged("Discover Performance", "Number of items to measure: $count")
        itemsToMeasure = count
    }

    /** Opens the Toutapprendre app when installed (ViewModelActionFunction3 id 13). */
    fun openToutapprendreApp() {
        // Returns silently when the package has no launch intent. NEW_TASK is added because the
        // start goes through a Context that need not be an Activity.
        val intent = context.packageManager.getLaunchIntentForPackage("com.toutapprendre") ?: return
        try {
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: android.content.ActivityNotFoundException) {
            logger.logException(e, "Toutapprendre activity not found.")
        }
    }

    fun closeUpsellKidModeBanner() {
        // Hides the banner in state first, then runs UpsellBannerEffect with this ViewModel in
        // viewModelScope.
        _state.update { it.withFlags(upsell = false) }
        viewModelScope.launch { unnamed.UpsellBannerEffect(this@HomeCardViewModel) }
    }

    fun closeBirthYearBanner() = closeProfileBanner(unnamed.ProfileSetting.BirthYearBanner) { it.withFlags(birthYear = false) }

    fun closeKidToYaBanner() = closeProfileBanner(unnamed.ProfileSetting.KidToYaBanner) { it.withFlags(kidToYa = false) }

    /** Hides a profile banner and keeps it closed for the profile (the per-profile flag ProfileSettingsCollector reads). */
    private fun closeProfileBanner(setting: unnamed.ProfileSetting, hide: (ProfileViewState) -> ProfileViewState) {
        // The banner hides even without a profile. Only the persisted flag needs profileId, which
        // is read after the update.
        _state.update(hide)
        val profileId = state.value.profileId ?: return
        // The key is scoped by forProfile, so other profiles keep their own banner setting.
        viewModelScope.launch { contentProvider.dao.setBoolean(setting.forProfile(profileId), true) }
    }

    /**
     * Rebuilds the state with every field copied; only the loader and three banner flags can be
     * overridden, each defaulting to its current value.
     */
    private fun ProfileViewState.withFlags(
        loader: Boolean = shouldShowLoader, upsell: Boolean = shouldShowUpsellKidsBanner,
        birthYear: Boolean = shouldShowBirthYearBanner, kidToYa: Boolean = shouldShowKidToYaBanner,
    ) = ProfileViewState(
        loader, shouldShowNewlyOnBoardedMessage, profileId, profileName, profileFirstLetter, profileBackgroundColor,
        profilePicture, avatar, isKidProfile, showOnboardingAction, unreadMessagesCount, magazineAccess,
        shouldShowToutapprendreBanner, upsell, birthYear, kidToYa,
    )


    /** Reloads the loader of [block] (its header int is the loader index; ScopeProvider2 2). */
    fun reloadBlock(block: SectionHolder) { loaders[block.type]?.reload() }

    /** The loader of the item scrolled into view becomes the active one (ScopeProvider2 3). */
    fun processVisibleItem(index: Int) { activeLoader = loaders[index] }
}

/** The state with the active profile of [customDimensions] (profile fields, its magazine access) and without the loader once [isFreeCategoryLoading] is false. */
private fun ProfileViewState.copy(customDimensions: ActiveProfileData? = null, isFreeCategoryLoading: Boolean = shouldShowLoader): ProfileViewState {
    // Profile fields always come from customDimensions, so a call without it gives null id and
    // name and NotAllowed magazine access. The first letter is the name's first character, and the
    // picture falls back to empty. The final Int tells copy$default which parameters keep this
    // state's values, and it varies with isFreeCategoryLoading and with whether a profile is
    // present.
    val p = customDimensions?.profile
    return ProfileViewState.`copy$default`(this, false, p?.id, p?.name, p?.name?.take(1), p?.color, p?.imageUrl ?: "", p?.imageUrl, p?.isKids() ?: false,
        false, 0, if (p?.isMagazineEnabled == true) MagazineAccess.Allowed else MagazineAccess.NotAllowed, false, false, false, false, (if (isFreeCategoryLoading) 1 else 0) or 0xF602 or (if (p == null) 0x9FC else 0))
}

// The home tabs are the active profile's library lists; a tab's content is the first list
private suspend fun LibraryListManager.tabsFor(account: Any): Long = getActiveProfileId()
/**
 * getOrNull turns a failure into null and orEmpty turns that into an empty list, so tabs then
 * holds an empty list instead of its initial value.
 */
private suspend fun LibraryListManager.loadTabs(profileId: Long): Any = getLibraryLists(profileId, true, false).getOrNull().orEmpty()
/**
 * A non-list value such as the initial one is returned unchanged. An empty list also comes back as
 * itself, since firstOrNull gives null.
 */
private fun LibraryListManager.loadTabContent(tabs: Any, account: Any): Any = (tabs as? List<*>)?.firstOrNull() ?: tabs

// The use case's library = the active profile; its primary content = the profile's ongoing books, its secondary = a profile check
private fun ProfileRepository2.observeLibrary() = observeActiveProfile2()
/**
 * The profile argument is not read; a failed fetch gives an empty list.
 */
private suspend fun LibraryListManager.primaryContent(profile: Any): List<unnamed.Product> = fetchPageCoroutine2("").getOrNull().orEmpty()
private suspend fun ProfileUseCase.secondaryContent(profile: Any): Boolean = checkFlagB()

/** The home card pages (BookRatingRepository.source, declared nowhere): no stored pages; a load fetches the category's products. */
private val BookRatingRepository.source get() = this
/**
 * Always empty, so each DataLoader receives no stored pages and relies on its load lambda.
 */
private fun BookRatingRepository.observePages(path: ProductPath, index: Int): Flow<List<Any?>> = emptyFlow()
/**
 * A list result becomes SuccessState over a new ArrayList of it. A failure or a non-list result
 * becomes ErrorState(false).
 */
private suspend fun BookRatingRepository.loadPage(path: ProductPath, index: Int, sortKey: String?, page: Int): ProductMarker =
    (fetchProductsOfKind(path, index, sortKey).getOrNull() as? List<*>)?.let { SuccessState(ArrayList(it), false) } ?: ErrorState(false)
