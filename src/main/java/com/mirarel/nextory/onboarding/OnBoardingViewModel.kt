/*
 * Keeps the onboarding pages' answers and the screen's status for one onboarding run. Each
 * distinct app language clears the cache and fires the refresh trigger. The trigger, paired with
 * the latest language, re-reads the reload list, pushes it into the replayed sub-category flow and
 * moves the status from Loading to Ready. Page callbacks toggle items in the option sets or store
 * answers by key. completeOnboarding runs loadData (Saving, save, session refresh) before
 * waitAndRefresh (saves the time, Finished), so Finished is set only after the save returns.
 */
package com.mirarel.nextory.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.OnboardingPreferences
import unnamed.FilterStateViewModel
import unnamed.LoginUseCase
import unnamed.OnBoardingRoute
import unnamed.ProductFlowProvider
import unnamed.ProfileRepository2
import unnamed.FlaggedEntry
import unnamed.FormatFilter
import unnamed.TeenageCategoryItem
import unnamed.SubCategoryItem

/**
 * The opt-in covers transformLatest, which the second listener uses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OnBoardingViewModel(
    val dataSource: FilterStateViewModel,
    private val clock: OnboardingPreferences,
    private val navigator: LoginUseCase,
    val repository: ProfileRepository2,
    private val settings: ProductFlowProvider,
    private val contentSource: BookRatingRepository,
    private val applicationScope: CoroutineScope,
    private val analyticsManager: AnalyticsEventLogger,
    private val currentScreenFlow: MutableStateFlow<String?>,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Passed to saveOnboarding when loadData runs; pageId is set only by selectCategoryByIndex.
     */
    var isMigration = false
    var pageId: Int? = null

    private val route = savedStateHandle.toRoute<OnBoardingRoute>()
    /**
     * Null languages are dropped, so the listeners that combine with this flow emit nothing until
     * a first language arrives.
     */
    private val appLanguage = repository.languageFlow()
        .filterNotNull()

    private val reloadRequest = MutableStateFlow<List<Any>>(emptyList())
    private val currentLanguage = MutableStateFlow<List<Any>>(emptyList())

    // Emissions ask the category flows below to reload
    private val forceRefreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 10)

    /**
     * onStart emits one Unit so a first load runs without waiting for a trigger; combine still
     * holds it back until the language has emitted once, then emits (reload list, language) on
     * each trigger or language change.
     */
    private val initialListener = forceRefreshTrigger
        .onStart { emit(Unit) }
        .map { reloadRequest.value }
        .combine(
            appLanguage.distinctUntilChanged()
        ) { result, language ->
            result to language
        }

    internal val cache = LinkedHashMap<Int, StateFlow<*>>()

    /**
     * replay = 1 lets a collector that subscribes late receive the latest category list at once.
     */
    private val cachedSubCategories = MutableSharedFlow<List<Any>>(replay = 1)

    /**
     * On each trigger transformLatest cancels the running emitAll and restarts it, so the replayed
     * latest list is sent again, paired with the language.
     */
    private val secondListener = forceRefreshTrigger
        .onStart { emit(Unit) }
        .transformLatest {
            emitAll(cachedSubCategories)
        }
        .combine(
            appLanguage.distinctUntilChanged()
        ) { result, lang ->
            result to lang
        }

    private val uiState = MutableStateFlow(OnboardingState())
    val publicUiState: StateFlow<OnboardingState> = uiState.asStateFlow()

    var notificationOpt: Set<Any> = emptySet()
    var mainCategoryOpt: Set<Any> = emptySet()

    init {
        viewModelScope.launch {
            // distinctUntilChanged keeps a repeated equal language from clearing the cache and
            // reloading again.
            appLanguage.distinctUntilChanged().collect {
                cache.clear()
                // With extraBufferCapacity 10 this emit does not suspend while the buffer has
                // room.
                forceRefreshTrigger.emit(Unit)
            }
        }
        viewModelScope.launch {
            initialListener.collect { (categories, _) ->
                cachedSubCategories.emit(categories)
                // Only Loading becomes Ready, so a reload never overwrites Saving or Finished.
                uiState.update { if (it.status == OnboardingStatus.Loading) it.copy(status = OnboardingStatus.Ready) else it }
            }
        }
    }

    suspend fun loadData() {
        // Saving is set before the suspending save, so the screen shows it while the save and
        // session refresh run.
        uiState.update { it.copy(status = OnboardingStatus.Saving) }
        dataSource.saveOnboarding(isMigration)
        navigator.refreshSession()
    }

    suspend fun waitAndRefresh() {
        // Stores the completion time in epoch milliseconds.
        clock.saveOnboardingTime(System.currentTimeMillis())
        applicationScope.launch {
        }
        uiState.update { it.copy(status = OnboardingStatus.Finished) }
    }

    // The answers the onboarding pages pick (ScopeProvider2 26-29), kept in the option sets
    var formatOpt: Set<Any> = emptySet()

    fun selectCategory(category: FlaggedEntry) { mainCategoryOpt = mainCategoryOpt.toggled(category) }

    fun selectCategoryByIndex(index: Int) { pageId = index }

    fun toggleCategorySelection(category: TeenageCategoryItem) { mainCategoryOpt = mainCategoryOpt.toggled(category) }

    fun selectFormat(filter: FormatFilter) { formatOpt = formatOpt.toggled(filter) }

    /**
     * Adds the item if absent, else removes it: {a} toggled with a gives {}, toggled with b gives
     * {a, b}.
     */
    private fun Set<Any>.toggled(item: Any) = if (item in this) this - item else this + item

    // The screen the onboarding shows (ComposeLambdas' error page effect)
    fun setCurrentScreen(name: String?) { currentScreenFlow.value = name }

    // SwitchLambda 27, the teenage category covers: reloaded on each refresh trigger
    // (a language change clears the cache and triggers), the category's first products
    val messageEvents get() = forceRefreshTrigger.onStart { emit(Unit) }

    /**
     * Any result that is not a Success holding a List yields EmptyProductList.
     */
    suspend fun categoryProducts(categoryId: Int): List<*> =
        (contentSource.fetchProductsOfKind(unnamed.CategoryType.Category, categoryId, null) as? unnamed.ResultWrapper.Success<*>)?.value as? List<*> ?: unnamed.EmptyProductList

    // OnBoardingScreen's page callbacks; answers kept in the option sets, languages saved to the profile
    var languageOpt: Set<Any> = emptySet()
    var subCategoryOpt: Set<Any> = emptySet()
    var authorOpt: Set<Any> = emptySet()
    var birthYear: Int? = null

    fun toggleLanguage(entry: FlaggedEntry) { languageOpt = languageOpt.toggled(entry) }
    fun toggleFormat(filter: FormatFilter) = selectFormat(filter)
    /**
     * Stores the item's id, whereas selectCategory and toggleCategorySelection store whole objects
     * in the same set.
     */
    fun toggleRootCategory(item: OnboardingState.Step.Categories.CategoryItem) { mainCategoryOpt = mainCategoryOpt.toggled(item.id) }
    fun toggleSubCategory(item: SubCategoryItem) { subCategoryOpt = subCategoryOpt.toggled(item.id) }
    fun toggleAuthor(id: Int) { authorOpt = authorOpt.toggled(id) }
    fun toggleTeenageCategory(item: TeenageCategoryItem) = toggleCategorySelection(item)
    fun selectBirthYear(year: Int) { birthYear = year }
    /**
     * Runs in viewModelScope, so sending stops if the view model is cleared; only FlaggedEntry
     * items are sent, each tagged "onboarding".
     */
    fun saveLanguages() { viewModelScope.launch { languageOpt.filterIsInstance<FlaggedEntry>().forEach { dataSource.sendSelection(it, "onboarding") } } }
    /** The answers saved on the way (formats, segmenting questions), by key. */
    internal val answers = LinkedHashMap<String, Any>()
    /**
     * Stores a snapshot list, so later format toggles are not saved until this is called again.
     */
    fun saveFormatsFilters() { answers["formats"] = formatOpt.toList() }
    /**
     * A second call with the same id replaces the earlier pair.
     */
    fun saveSegmentingQuestion(id: String, correctPosition: Int, correctAnswerOptionNumber: Int) { answers[id] = correctPosition to correctAnswerOptionNumber }
    fun trackSystemPopupShown(popup: AnalyticsContext.SystemPopup) = analyticsManager.trackEvent(popup)
    fun trackUserSawError() = trackSystemPopupShown(AnalyticsContext.SystemPopup.ERROR)
    /**
     * Status goes back to Loading before the trigger, so the next listener emission flips it to
     * Ready; tryEmit does not suspend and returns false only when the buffer is full.
     */
    fun retry() { uiState.update { it.copy(status = OnboardingStatus.Loading) }; forceRefreshTrigger.tryEmit(Unit) }

    /** Saves the answers, then marks the flow finished. */
    suspend fun completeOnboarding() { loadData(); waitAndRefresh() }
}
