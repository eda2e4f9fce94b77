/*
 * Toggles one language entry in the current profile's language filters and saves the result. If
 * the entry is absent, it is added. If it is present, it is removed, but the code may add another
 * selected language from the user's country market in its place, or put the entry back. The old
 * and new lists are then tracked along with source. Finally the profile is updated and the feature
 * flags are refreshed.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class WordFilterCoroutine(
        private val state: FilterStateViewModel,
        private val wordEntry: FlaggedEntry,
        private val source: String
) {

    /**
     * Errors come back as a failed Result instead of being thrown. The one exception is
     * CancellationException, which is rethrown so that cancelling the coroutine still stops it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
            val currentUser = state.profileSource.queryOnDispatcher()
            val book2 = state.profileRepository.fetchProfile()

            // If the user or the profile is missing, nothing is saved or tracked, and the Result
            // is still a success.
            if (currentUser != null && book2 != null) {
                val filteredWords: ArrayList<String>

                // This is a copy, so book2.languageFilters keeps the old list for tracking.
                // filteredWords points at this copy, so later adds change it.
                val update = ArrayList(book2.languageFilters)
                if (!book2.languageFilters.contains(wordEntry.id)) {
                    update.add(wordEntry.id)
                    filteredWords = update
                } else {
                    update.remove(wordEntry.id)

                    // Suspends until the market store's flow emits once, collecting it on the
                    // store's dispatcher.
                    val filters = DerivedFlow(
                        TransformingFlow(state.settingsStore.marketSource.store.observe(Unit, false), 2),
                        6
                    )
                        .flowOn(state.settingsStore.dispatcher)
                        .first()

                    // If no market matches the user's country, the entry is added back at the end,
                    // so the removal does not take effect.
                    filteredWords = update

                    (filters as List<Market>)
                        .firstOrNull { it.countryCode == currentUser.country }
                        ?.let {
                            val candidates = state.toSelectableItems(emptyList(), it)
                                .filter { it.isSelected && it.id != wordEntry.id }
                            // Keep the current selection if another selected language is already filtered
                            if (candidates.none { filteredWords.contains(it.id) }) {
                                // Example: with filters [sv], removing sv, and selected candidates
                                // [de, fi], neither candidate is in the now-empty list, so de is
                                // added and the result is [de]. With no candidates, sv is added
                                // back.
                                candidates.firstOrNull()
                                    ?.let {
                                        filteredWords.add(it.id)
                                    }
                                    ?: filteredWords.add(wordEntry.id)
                            }
                        }
                        ?: filteredWords.add(wordEntry.id)
                }

                // Logs the previous list against the new one, along with the caller-supplied
                // source.
                state.trackEvent(
                    category = LogCategory.GlobalLangFilter,
                    bodyParam1 = book2.languageFilters.toString(),
                    bodyParam2 = filteredWords.toString(),
                    bodyParam3 = source
                )

                state.profileRepository.updateFilters(
                    profileId = book2.id,
                    formatFilters = book2.formatFilters,
                    languageFilters = filteredWords,
                    filterAllowlist = false
                )
                // Runs only after updateFilters returns. If that call throws, the refresh is
                // skipped and the failure is returned.
                state.featureFlagStore.refresh()
            }
        }.onFailure { if (it is CancellationException) throw it }
}
