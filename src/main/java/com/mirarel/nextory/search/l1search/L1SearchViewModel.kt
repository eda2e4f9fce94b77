package com.mirarel.nextory.search.l1search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.profile.ProfileFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsEventLogger
import unnamed.ActionKind
import unnamed.ChatRepository
import unnamed.CollectionInteractionEvent
import unnamed.CollectionType
import unnamed.DataLoader
import unnamed.FeatureFlagStore
import unnamed.FilterStateViewModel
import unnamed.Profile
import unnamed.ProfileRepository2
import unnamed.ProfileStateRepository
import unnamed.SearchUiState
import unnamed.FlowTransformer
import unnamed.ThemesSuccess
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import unnamed.ViewModelFlowLambda
import kotlinx.coroutines.launch
import unnamed.ContentConfigProvider

class L1SearchViewModel(
    private val navigator: ChatRepository,
    private val repository: ContentConfigProvider,
    private val analyticsManager: AnalyticsEventLogger,
    profileRepository: ProfileRepository2,
    filterStateViewModel: FilterStateViewModel,
    dispatcherProvider: FeatureFlagStore,
    profileStateRepository: ProfileStateRepository,
) : ViewModel() {

    // L1SearchCollectLambda restarts the profile collection through these two.
    var collectionJob: Job? = null
    var selectedFilter: DataLoader? = null
    // SearchStateUpdater (Java) writes the profile fields into it.
    @JvmField val mutableState: MutableStateFlow<SearchUiState> =
        MutableStateFlow(SearchUiState(state = 0, themes = ThemesSuccess(ArrayList<Any>())))

    val state: StateFlow<SearchUiState> = mutableState.asStateFlow()

    val itemsFlow: Flow<Profile> = profileRepository.observeActiveProfile2().filterNotNull()
    private val refreshEvents = MutableSharedFlow<Unit>()

    init {
        // Both inputs go through distinctUntilChanged, so the transform runs again only when the
        // items or the filter state really change. A kids profile browses characters and themes.
        combine(
            itemsFlow.map { it.filter }.distinctUntilChanged(),
            filterStateViewModel.observeState(),
        ) { filter, _ -> filter == ProfileFilter.KIDS }
            .onEach { kids -> mutableState.update { it.copy(showBrowseSections = kids) } }
            .launchIn(viewModelScope)

        // onStart emits one Unit so combine has a value from refreshEvents at once; without it
        // nothing flows until the first refresh. Each profile (or refresh) copies its avatar
        // fields into the state, as SearchStateUpdater does.
        collectionJob = combine(
            itemsFlow.distinctUntilChanged(),
            refreshEvents.onStart { emit(Unit) },
        ) { profile, _ -> profile }
            .onEach { p ->
                mutableState.update {
                    SearchUiState.copy(it, p.isMagazineEnabled, p.initials, p.color, p.imageUrl, p.avatarThumbUrl, p.isKids(), false, null, null, 448)
                }
            }
            .launchIn(viewModelScope)

        // The characters (the first commit's ViewModelFlowLambda 13 on the profile and each refresh): a kids profile's
        // search loads them from the characters repository (navigator) into the state (the mappers around it are declared nowhere)
        combine(
            itemsFlow.map { (it.filter == ProfileFilter.KIDS) to (it.filter == ProfileFilter.TEENAGERS) }.distinctUntilChanged(),
            refreshEvents.onStart { emit(Unit) },
        ) { mode, _ -> mode }
            .transformLatest<Pair<Boolean, Boolean>, Any?>(ViewModelFlowLambda(13, this))
            .onEach { characters -> mutableState.update { it.copy(characters = characters as List<Any>) } }
            .launchIn(viewModelScope)

        // The themes: the search's store (repository: createSettingsStore, whose second DAO is the theme collections', from
        // which ThemeSelectionFlow reads one theme) holds the active profile's stored theme collections; FlowTransformer
        // stage 10 maps them to the grid's ThemeCollectionDetails (read from the store, as the theme screen reads them)
        itemsFlow.map { it.id.toInt() }.distinctUntilChanged()
            .flatMapLatest { id -> ((repository.daos as Triple<*, *, *>).second as ThemeCollectionDao).observeThemes(id) }
            .transform<Any?, Any?> { FlowTransformer(this, 10).emit(it) }
            .onEach { themes -> mutableState.update { it.copy(themes = ThemesSuccess(ArrayList(themes as List<*>))) } }
            .launchIn(viewModelScope)

        // Waits for the first non-null profile state before combining it with the items: the AI
        // librarian banner shows for a signed-in account's adult profile when its flag is on.
        combine(
            profileStateRepository.observeData().filterNotNull(),
            itemsFlow,
        ) { _, profile -> !profile.isKids() && dispatcherProvider.isEnabled("F_ai_librarian") }
            .onEach { visible -> mutableState.update { it.copy(isBannerVisible = visible) } }
            .launchIn(viewModelScope)
    }

    // A retry reruns the profile and characters collections (refreshEvents); the themes follow the stored rows.
    fun reloadCharacters() { viewModelScope.launch { refreshEvents.emit(Unit) } }

    fun reloadThemes() = reloadCharacters()

    /** The themes section was shown (a theme collection event with no action). */
    fun trackThemesOnScreenVisible() {
        analyticsManager.logEvent(CollectionInteractionEvent(0, CollectionType.THEME, "Search", 0, ActionKind.None))
    }

    companion object {
        /**
         * collectionType defaults to BRAND; the screen is always logged as "Search" and the action
         * as a tap on the cover.
         */
        fun trackCoverTap(
            viewModel: L1SearchViewModel,
            itemIndex: Int,
            collectionType: CollectionType = CollectionType.BRAND,
            collectionName: Int
        ) {
            val screen = "Search"
            val event = CollectionInteractionEvent(collectionName, collectionType, screen, itemIndex, ActionKind.TapOnCover)
            viewModel.analyticsManager.logEvent(event)
        }
    }

    /** The results are loaded again (ViewModelActionFunction3 id 20). */
    suspend fun loadResults() = refreshEvents.emit(Unit)

    // ViewModelFlowLambda 13 reads the state and the characters repository under these names.
    internal val uiState get() = mutableState
    internal val searchRepository get() = navigator
}
