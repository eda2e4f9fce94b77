package unnamed

import com.mirarel.nextory.network.profile.ProfileAuthorPreferenceBody
import com.mirarel.nextory.network.profile.ProfileCategoryPreferenceBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.withContext

class FilterStateViewModel(
    val dispatcher: CoroutineDispatcher,
    internal val bookRepository: ProfileRepository2,
    private val profileSource: ProfileStateRepository,
    private val selectionStore: DispatchedRunner,
    private val settingsStore: SeriesRepository,
    private val analyticsManager: AnalyticsEventLogger,
    private val logger: AppLogger
) {
    private fun trackEvent(
        type: LogCategory,
        setting: String,
        category: String,
        value: String
    ) {
        analyticsManager.logEvent(
            SettingEvent(
                type = type,
                oldValue = setting,
                newValue = value,
                screenName = category
            )
        )
    }

    fun toSelectableItems(
        primary: List<String>,
        market: Market
    ): List<FlaggedEntry> {
        // With only one primary language, that language is marked fixed as well as locked.
        val hasSinglePrimary = market.primaryLanguages.size == 1

        return market.allowedLanguages.map {
            val isPrimary =
                market.primaryLanguages.contains(it)
            val isEnabled =
                primary.contains(it)
            val isFixed =
                isPrimary && hasSinglePrimary

            FlaggedEntry(
                isPrimary,
                isFixed,
                isEnabled,
                it as String
            )
        }
    }

    /** The active profile's selected catalogue languages (its FILTER_LANGUAGE column). */
    private val selection: Flow<Set<String>>
        get() = bookRepository.profileDao.observeActiveProfile().map { it?.languageFilters.orEmpty().toSet() }

    /** The market's allowed languages, each marked primary/fixed/selected from the stored selection. */
    fun observeLanguageFilters(): Flow<List<FlaggedEntry>> = combine(
        selection,
        profileSource.observeActiveProfileData().filterNotNull().mapNotNull { it.market },
    ) { selected, market -> toSelectableItems(selected.toList(), market) }.flowOn(dispatcher)

    /**
     * Toggles one language and logs the change, but only when the stored selection disagrees with
     * entry.isSelected; otherwise it returns without writing or logging.
     */
    suspend fun sendSelection(entry: FlaggedEntry, source: String) = withContext(dispatcher) {
        val langs = selection.first().toMutableSet()
        val toggled = entry.languageCode
        val isEnabled = toggled in langs

        if (isEnabled == entry.isSelected) return@withContext

        if (isEnabled) {
            langs.remove(toggled)
        } else {
            langs.add(toggled)
        }

        // The toggled set is written to the active profile's row.
        bookRepository.profileDao.getActiveProfile()?.let { bookRepository.profileDao.update(it.copy(languageFilters = langs.toList())) }

        trackEvent(
            type = LogCategory.SETTING_CHANGE,
            category = "deduplication",
            setting = "languages_selection",
            value = source
        )
    }

    suspend fun fetchResult() = run {
        val result = withContext(dispatcher) {
            selectionStore.fetchVolumeMetadata()
        }
        // Errors are logged here, yet the result is still returned unchanged so callers can handle
        // it.
        result.logFailure(logger)
        result
    }

    /** Sends the active profile's onboarding answers (picked categories and authors). */
    suspend fun saveOnboarding(isMigration: Boolean) = withContext(dispatcher) {
        val profile = bookRepository.getActiveProfile() ?: return@withContext
        val api = bookRepository.profileApi
        handleApiCall(api.saveCategoryPreference(ProfileCategoryPreferenceBody(profile.categoryPreferences.filterIsInstance<Int>())), null).logFailure(logger)
        handleApiCall(api.saveAuthorPreference(ProfileAuthorPreferenceBody(profile.authorPreferences.filterIsInstance<Int>())), null).logFailure(logger)
    }

    /** The authors the active profile picked in onboarding. */
    fun selectedAuthors(): Flow<List<Any>> =
        bookRepository.observeActiveProfile().map { it?.authorPreferences.orEmpty().filterNotNull() }.distinctUntilChanged().flowOn(dispatcher)

    fun observeState(): Flow<Boolean> {
        val books: Flow<List<VolumeEntry>> =
            observeBooks()

        val filters: Flow<List<VolumeEntry>> =
            observeFilters()

        val newState =
            combine(books, filters) { b, f ->
                deduplicate(b, f)
            }

        return newState
            .distinctUntilChanged()
            .flowOn(dispatcher)
    }

    /**
     * A missing active profile yields an empty list rather than no emission.
     */
    fun observeBooks(): Flow<List<VolumeEntry>> {
        return bookRepository
            .observeActiveProfile()
            .map { it?.books.orEmpty() }
            .distinctUntilChanged()
            .flowOn(dispatcher)
    }

    fun observeFilters(): Flow<List<VolumeEntry>> {
        val primaries =
            profileSource
                .observeActiveProfileData()
                .filterNotNull()
                .mapNotNull { it.market }
                .map { it.primaryLanguages }
                .distinctUntilChanged()

        val additionals =
            selectionStore
                .observeAdditionalLanguages()
                .distinctUntilChanged()

        val combined: Flow<Filter> =
            primaries.combine(additionals, ::mergeFilter)

        return combined
            .runningFold(emptyList<VolumeEntry>(), ::upsertFilter)
            .map { it.sortedBy(VolumeEntry::creationDate) }
            .distinctUntilChanged()
            .flowOn(dispatcher)
    }

    fun observeVisibleState(): Flow<VisibilityState> {
        return combine(
            observeState()
                .distinctUntilChanged(),

            bookRepository
                .observeActiveProfile()
                .filterNotNull()
                .distinctUntilChangedBy { it.filter },

            ::mapVisibility
        )
            // Repeated combined values are skipped; the progress state is emitted up front.
            .distinctUntilChanged()
            .onStart {
                // ProgressVisible is therefore always the first value seen by collectors.
                emit(VisibilityState.ProgressVisible)
            }
    }

    /** Sets [format] on the active profile's format filters as [format] says (enabled = listed) and logs the change (FILTER_FORMAT lists the enabled formats, as FILTER_LANGUAGE the selected languages). */
    suspend fun reportError(format: FormatFilter, source: String) = withContext(dispatcher) {
        val dao = bookRepository.profileDao
        val profile = dao.getActiveProfile() ?: return@withContext
        if ((format.name in profile.formatFilters) == format.enabled) return@withContext
        dao.update(profile.copy(formatFilters = if (format.enabled) profile.formatFilters + format.name else profile.formatFilters - format.name))
        trackEvent(type = LogCategory.SETTING_CHANGE, category = "deduplication", setting = "formats_selection", value = source)
    }

    /** The active profile's id, each time it changes (NotificationsPageViewModel loads its page for it). */
    fun userPreferences(): Flow<Long> = bookRepository.observeProfileId().filterNotNull()

    /** Each book format, enabled when the active profile's format filters list it (as [reportError] writes them). */
    fun observeFormatFilters(): Flow<List<FormatFilter>> =
        filters().map { (_, formats) -> BookFormats.entries.map { FormatFilter(it.key, it.key in formats.orEmpty()) } }

    /** The active profile's catalogue filters (languages, formats) as they change (HomeCardViewModel resets its loaders on a change). */
    fun filters(): Flow<Pair<List<String>?, List<String>?>> =
        bookRepository.profileDao.observeActiveProfile().map { it?.languageFilters to it?.formatFilters }.distinctUntilChanged()
}

/** A catalogue language with the time it first came into the list (the filters keep that order). */
data class VolumeEntry(val code: String, val creationDate: Long)

/** The market's primary languages with the additional languages it allows. */
data class Filter(val primary: List<String>, val additional: List<String>)

/** What a category list shows: the progress until the filters are known, then the content for the profile kind. */
sealed class VisibilityState {
    object ProgressVisible : VisibilityState()
    data class Content(val languageFiltered: Boolean, val profileFilter: com.mirarel.nextory.models.profile.ProfileFilter) : VisibilityState()
}

/** The profile's selected languages, in their stored order. */
private val Profile.books get() = languageFilters.mapIndexed { i, code -> VolumeEntry(code.toString(), i.toLong()) }

/** True when the profile reads only some of the languages its market offers. */
private fun deduplicate(selected: List<VolumeEntry>, available: List<VolumeEntry>): Boolean =
    selected.isNotEmpty() && available.any { a -> selected.none { it.code == a.code } }

private fun mergeFilter(primary: List<*>, additional: List<String>) = Filter(primary.map { it.toString() }, additional)

/** Adds the filter's new languages (stamped now); languages already listed keep their time, gone ones are dropped. */
private fun upsertFilter(entries: List<VolumeEntry>, filter: Filter): List<VolumeEntry> {
    val now = System.currentTimeMillis()
    return (filter.primary + filter.additional).distinct().map { code -> entries.firstOrNull { it.code == code } ?: VolumeEntry(code, now) }
}

private fun mapVisibility(languageFiltered: Boolean, profile: Profile): VisibilityState = VisibilityState.Content(languageFiltered, profile.filter)
