/*
 * Drives the profile and settings screen from one MutableStateFlow of ProfilesUiState, which the
 * flows started in init and the screen's actions rewrite through update and copy. The init block
 * launches these collectors in viewModelScope: the account with a fetched token, flags and items;
 * the account's profile list; the active profile's chat entry; language filters; the session
 * joined with this month's usage for the reading diary; profile ids that trigger selectProfile;
 * and language changes. Refreshes go through refreshRequests, which replays its last Unit. One-off
 * signals travel on events and profileEvents, which the screen must collect to receive.
 */
package com.mirarel.nextory.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.common.domain.DomainException
import com.mirarel.nextory.models.profile.ProfileException
import com.mirarel.nextory.models.profile.SelectNonExistentProfileException
import com.mirarel.nextory.models.profile.SelectProfileException
import com.mirarel.nextory.models.profile.SelectProfileNoConnectionException
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.FormatFilter
import unnamed.FlaggedEntry
import unnamed.DatabaseHolder
import unnamed.ProfileStateRepository
import unnamed.ProfileRepository2
import unnamed.AnalyticsEventLogger
import unnamed.FeatureFlagStore
import unnamed.EntryType
import unnamed.FailureResult
import unnamed.ErrorResult
import unnamed.FilterStateViewModel
import unnamed.SubscriptionAndTime
import unnamed.ProfileUseCase
import unnamed.LoadingState
import unnamed.LoggedOutState
import unnamed.ShareHelper
import unnamed.ProfileErrorState
import unnamed.ProfileSelectedState
import unnamed.ProfilesUiState
import unnamed.ReadingDiaryEmptyState
import unnamed.ReadingDiaryLoaded
import unnamed.ReadingDiaryLoading
import unnamed.ReadingDiaryRepository
import unnamed.SessionManager2
import unnamed.SuccessResult
import unnamed.getOrNull
import unnamed.ChatbotEntry
import unnamed.GeneralChatRequest
import unnamed.ViewModelFlowLambda

@FlowPreview
class ProfilesViewModel internal constructor (
    sessionManager: SessionManager2,
    contentFilter: FeatureFlagStore,
    private val profileNavigator: ShareHelper,
    private val applicationScope: CoroutineScope,
    internal val tokenProvider: ProfileRepository2,
    private val settingsSource: ProfileStateRepository,
    internal val profileRepository: DatabaseHolder,
    private val sessionRepository: FilterStateViewModel,
    private val usageRepository: ReadingDiaryRepository,
    internal val subscriptionRepository: FeatureFlagStore,
    private val libraryRepository: ProfileUseCase,
    internal val analyticsManager: AnalyticsEventLogger
) : ViewModel() {

    /**
     * The content filter flag is read once here for the initial state; the account chain in init
     * reads it again on each emission.
     */
    val mutableUiState = MutableStateFlow(ProfilesUiState(contentFilter.contentFilter.isEnabled()))

    /**
     * There is no replay or buffer, so anything emitted while no one collects events is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Replay 1 keeps the latest refresh for a collector that subscribes after the emit in init.
     * The onStart in the account chain gives combine a value even before any refresh arrives.
     */
    internal val refreshRequests = MutableSharedFlow<Unit>(replay = 1)
    internal var currentJob: unnamed.PendingProfileSwitch? = null

    init {
        // transformLatest cancels a token fetch still running when a new account or refresh
        // arrives. accountTokenFlags.first.first is the account. The PIN counts as required only
        // when pinCodeEnabled is true and a code is set; for example, enabled with a null pinCode
        // gives false.
        settingsSource.observeData()
            .distinctUntilChangedBy { it }
            .combine(refreshRequests.onStart { emit(Unit) }) { account, _ -> account }
            .transformLatest { account -> emit(account to fetchToken()) }
            .combine(subscriptionRepository.observeFlags()) { accountWithToken, state -> accountWithToken to state }
            .combine(profileNavigator.observeItems(), ::Pair)
            .onEach { (accountTokenFlags, _) ->
                // Once the account is read the screen leaves its loader (an error or logged-out state stays).
                mutableUiState.update { state ->
                    state.copy(isFilterActive = contentFilter.contentFilter.isEnabled(), userEmail = accountTokenFlags.first.first?.email ?: "",
                        isPinRequired = accountTokenFlags.first.first?.let { it.pinCodeEnabled == true && it.pinCode != null } == true,
                        screenState = state.screenState.takeUnless { it == LoadingState })
                }
            }
            .launchIn(viewModelScope)

        // The account's profiles as the list's items (ViewModelFlowLambda 20), none switching yet.
        settingsSource.observeData().map { null to it?.id }.distinctUntilChanged()
            .transformLatest<Pair<Int?, Long?>, Any?>(ViewModelFlowLambda(20, this))
            .onEach { profiles -> mutableUiState.update { it.copy(profiles = profiles as List<ListItem>) } }
            .launchIn(viewModelScope)
        // The chat row's request (ProfileStateUpdater3): the account's chat in its market, where the feature is on.
        settingsSource.observeActiveProfileData()
            .onEach { data ->
                val market = data?.market?.takeIf { subscriptionRepository.features.isEnabled() }
                // chatSupportEntry becomes null when there is no market or the feature is off,
                // which hides the entry.
                mutableUiState.update { it.copy(chatSupportEntry = market?.let { m -> ChatbotEntry(GeneralChatRequest(m, data.account.id, data.account.email)) }) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // This is the first refresh; it is kept by replay, so it reaches the account chain
            // whatever order the collectors start in.
            refreshRequests.emit(Unit)
        }

        // Empty filter lists are skipped.
        combine(
            sessionRepository.observeFilters()
                .filter { it.isNotEmpty() },
            sessionRepository.observeLanguageFilters()
        ) { items, selection ->
            // The settings' language section lists the market's languages with the profile's selection.
            mutableUiState.update { it.copy(languages = selection) }
            items to selection
        }
            .distinctUntilChanged()
            .launchIn(viewModelScope)

        // Month and year are fixed when the view model is built, so the diary keeps observing that
        // month even after the calendar moves on.
        val date = LocalDate.now()
        val sessionFlow = sessionManager.observe()
        val monthValue = date.monthValue
        val year = date.year
        // Only a non-null user id starts a month query. A new id cancels the previous user's
        // stream, and flowOn moves this upstream work onto the usage repository's dispatcher.
        val monthlyUsage = usageRepository.userStore.observeUserId()
            .filterNotNull()
            .transformLatest { userId ->
                emitAll(usageRepository.observeMonth(userId, monthValue, year))
            }
            .flowOn(usageRepository.ioDispatcher)
        // Each distinct count and timestamp pair, joined with the latest session, reruns
        // applyProfileSelection, with count passed in as selectedId.
        combine(
            sessionFlow,
            monthlyUsage.map { it.count to it.timestamp }.distinctUntilChanged()
        ) { params, (count, timestamp) ->
            applyProfileSelection(params, count, timestamp)
        }
            .launchIn(viewModelScope)

        // onEach suspends in selectProfile, so ids are switched one after another. A new profile
        // cancels the previous profile's id stream.
        libraryRepository.profileStore.observeProfile()
            .filterNotNull()
            .transformLatest { profile ->
                emitAll(libraryRepository.observeProfileIds(profile))
            }
            .map { libraryRepository.resolveProfileId(it) }
            .flowOn(libraryRepository.ioDispatcher)
            .onEach { profileId -> selectProfile(profileId) }
            .launchIn(viewModelScope)

        // Every languages emission sends Unit on events, which is lost if no collector is active.
        libraryRepository.observeLanguages()
            .onEach { mutableEvents.emit(Unit) }
            .launchIn(viewModelScope)
    }

    /**
     * Chooses the reading diary from the session. No session clears it. Without a time limit, the
     * diary is empty or Loaded depending on whether a timestamp exists. With a limit, usage is
     * fetched and the result becomes a Loading state with the used seconds, the allowed seconds
     * and the period's dates.
     */
    private suspend fun applyProfileSelection(
        params: SubscriptionAndTime?,
        selectedId: Int?,
        timestamp: Long?
    ) {
        if (params == null) {
            resetState()
            return
        }

        val timeLimit = params.time
        if (!timeLimit.hasTimeLimit) {
            if (timestamp == null) {
                mutableUiState.update {
                    it.copy(readingDiary = ReadingDiaryEmptyState)
                }
            } else {
                mutableUiState.update {
                    it.copy(
                        readingDiary = ReadingDiaryLoaded(timestamp, selectedId)
                    )
                }
            }
            return
        }

        val result = usageRepository.fetchUsage()
        // A failed usage fetch clears the diary instead of showing partial numbers.
        if (result is FailureResult) {
            resetState()
            return
        }

        val usage = result.getOrNull()
        // A successful but empty result counts as zero seconds used.
        val cachedDiary = usage?.seconds ?: 0L
        mutableUiState.update {
            val period = params.subscription
            val startTime = period?.refillDate
            // Start of the previous period: the refill date moved back by the period length.
            val periodInDays = period?.periodInDays
            // For example, periodInDays 30 moves the refill date back 30 days; if either value is
            // missing, the start date is null.
            val previousEnd = if (periodInDays == null || startTime == null) null else {
                startTime.minusDays(periodInDays.toLong())
            }
            it.copy(
                readingDiary = ReadingDiaryLoading(
                    cachedDiary,
                    timeLimit.totalAllowedSecs,
                    previousEnd?.toLocalDate(),
                    startTime?.toLocalDate(),
                    false,
                    selectedId,
                )
            )
        }
    }

    /**
     * The selection is shown as loading first, then replaced by a selected or error state. The
     * switch is tagged with the "Settings" source.
     */
    internal suspend fun selectProfile(profileId: Long) {
        mutableUiState.update { it.copy(profileSelection = LoadingState) }
        when (val result = profileRepository.switchProfile(profileId, "Settings")) {
            is ErrorResult -> {
                val error: ProfileException = when {
                    // Any IOException is reported as a missing connection, with no cause attached.
                    result.error is java.io.IOException -> SelectProfileNoConnectionException(
                        null
                    )

                    result.error is SelectNonExistentProfileException ->
                        SelectNonExistentProfileException(result.error)

                    else -> SelectProfileException(
                        (result.error as? DomainException)?.message,
                        result.error
                    )
                }
                mutableUiState.update { it.copy(profileSelection = ProfileErrorState(error)) }
            }

            is SuccessResult<*> -> {
                mutableUiState.update { it.copy(profileSelection = ProfileSelectedState) }
            }
        }
    }

    /**
     * Any ErrorResult from the token provider yields null rather than throwing.
     */
    suspend fun fetchToken(): String? {
        return when (val result = tokenProvider.getToken()) {
            is ErrorResult -> null

            is SuccessResult<*> -> result.data as String?
        }
    }

    fun openScreen(
        context: Context,
        productId: Int?,
        screen: String,
        entryType: EntryType
    ) {
        profileNavigator.navigate(context, productId, screen, entryType)
    }

    /**
     * Only the reading diary is cleared; every other field keeps its value.
     */
    fun resetState() {
        mutableUiState.update { it.copy(readingDiary = ReadingDiaryEmptyState) }
    }

    /** The profile screen's format switch (a FormatFilter, or its key) flips that format. */
    suspend fun toggleFormatFilter(filter: Any?) {
        // The argument must be a FormatFilter or a String key; any other type fails the cast.
        val name = (filter as? FormatFilter)?.name ?: filter as String
        // Returns without change when there is no active profile or it has no format filters.
        // Otherwise on tells whether the name is currently enabled.
        val on = sessionRepository.bookRepository.profileDao.getActiveProfile()?.formatFilters?.contains(name) ?: return
        // Sends the filter with its flag flipped, tagged with the "Profile" source; for example, a
        // format currently listed is sent as disabled.
        sessionRepository.reportError(FormatFilter.withEnabled(FormatFilter(name), !on), "Profile")
    }

    /** The profile screen's language switch: the entry carries the wanted selection. */
    suspend fun toggleLanguageFilter(entry: FlaggedEntry) = sessionRepository.sendSelection(entry, "Profile")

    /** A row of the profile list: the profile and whether its switch is under way. */
    data class ListItem(val profile: unnamed.Profile, val isLoading: Boolean = false)

    // The settings screen's switches and notices, kept in the UI state.
    fun toggleDarkMode() = mutableUiState.update { it.copy(darkModeEnabled = !it.darkModeEnabled) }
    /**
     * These toggles flip only the flag held in the UI state.
     */
    fun toggleAutoplay() = mutableUiState.update { it.copy(autoplayEnabled = !it.autoplayEnabled) }
    // A given PIN also selects the switch left pending for it (ProfilesLaunchLambda -> ProfileSelectionCoroutine).
    fun onPinCodeResult(enabled: Boolean) { mutableUiState.update { it.copy(pinCodeEnabled = enabled) }; unnamed.ProfilesLaunchLambda(enabled, this) { }() }
    /**
     * Clearing screenState to null removes an error after the screen has displayed it.
     */
    fun onErrorShown() = mutableUiState.update { it.copy(screenState = null) }
    fun dismissLoginLinkBanner() = mutableUiState.update { it.copy(showLoginLinkBanner = false) }
    // Kids mode switches to the first kids profile, or asks the screen to open add-profile.
    private val profileEvents = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /**
     * Never returns normally and collects until its coroutine is cancelled. A null event means no
     * kids profile was found.
     */
    suspend fun observeProfileEvents(onProfileCreated: (String) -> Unit, openAddProfile: () -> Unit): Nothing =
        profileEvents.collect { if (it == null) openAddProfile() else onProfileCreated(it) }
    /**
     * Reads the profiles currently listed in the state, so before the list arrives it finds none
     * and asks to open add-profile.
     */
    fun openKidsMode() { profileEvents.tryEmit(mutableUiState.value.profiles.firstOrNull { it.profile.isKids() }?.profile?.id?.toString()) }
    suspend fun logout(context: Context) {
        // A Failure result shows a generic error from the string resources; any other result moves
        // the screen to LoggedOutState.
        val result = profileRepository.userStore.logout()
        mutableUiState.update { it.copy(screenState = if (result is unnamed.ResultWrapper.Failure) unnamed.ProfilesErrorState(context.getString(com.mirarel.nextory.R.string.error_something_went_wrong)) else unnamed.LoggedOutState) }
    }


    /** ViewModelFlowLambda 20: account [accountId]'s profiles as list items into [scope], the one at [loadingIndex] loading; nothing without an account. */
    internal suspend fun collectProfiles(scope: unnamed.ProfileListScope, loadingIndex: Int?, accountId: Long?) {
        // The loading flag matches by position: loadingIndex 1 marks the second row, and null
        // marks none. Each new profile list from the DAO re-emits the whole list.
        if (accountId != null) scope.emitAll(tokenProvider.profileDao.observeProfiles(accountId).map { l -> l.mapIndexed { i, e -> ListItem(unnamed.ProfileMapper.toDomain(e), i == loadingIndex) } })
    }
}

// The profile id source (LanguageManager, declared nowhere; the factory passes ProfileUseCase): the active profile's id, its languages
private val ProfileUseCase.profileStore get() = repository
private val ProfileUseCase.ioDispatcher get() = dispatcher
// The first commit switches from the settings only on a tap (SwitchingLambda 27: not the active profile; ProfileSwitchCheck)
// or for a switch left pending for its PIN (ProfileSelectionCoroutine): no id of the active profile comes here
private fun ProfileUseCase.observeProfileIds(profile: unnamed.Profile) = kotlinx.coroutines.flow.emptyFlow<Long>()
/**
 * Ids pass through unchanged.
 */
private fun ProfileUseCase.resolveProfileId(id: Long) = id
/**
 * This is the flow whose every emission triggers the Unit sent on events in init.
 */
private fun ProfileUseCase.observeLanguages() = repository.languageFlow()
