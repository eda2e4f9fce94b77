/*
 * Toggles one format filter in the current user's saved format filters and keeps the list from
 * becoming empty. It records the old and new lists as an analytics event, then saves the list and
 * refreshes settings.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class FilterUpdateTask(
    private val state: FilterStateViewModel,
    private val filter: FormatFilter,
    private val tag: String
) {
    /**
     * runCatching also catches CancellationException, so onFailure rethrows it to keep coroutine
     * cancellation working; other errors stay in the returned Result.
     */
    suspend operator fun invoke() = kotlin.runCatching {
        // With no user, nothing is changed and the result is still a success.
        val user = state.bookRepository.captureCallerTrace() ?: return@runCatching
        val sortSwitchEvent = user.formatFilters
        val newValues = sortSwitchEvent.toMutableList()
        if (sortSwitchEvent.contains(filter.name)) {
            newValues.remove(filter.name)
            // Check we don't uncheck all options
            if (newValues.isEmpty()) {
                // Then we don't uncheck all checkboxes, we just check the other one
                if (filter.name == BookFormats.EBOOK.name) {
                    newValues += BookFormats.AUDIOBOOK.name
                } else if (filter.name == BookFormats.AUDIOBOOK.name) {
                    newValues += BookFormats.EBOOK.name
                } else if (filter.name == BookFormats.READ_AND_LISTEN.name) {
                    newValues += BookFormats.AUDIOBOOK.name
                }
            }
        } else {
            newValues += filter.name
        }
        state.trackEvent(
            state = state,
            event = AnalyticsEvent.GlobalFormatFilter,
            oldValues = sortSwitchEvent.toString(),
            newValues = newValues.toString(),
            caller = tag
        )
        state.bookRepository.replaceProfileTags(user.profileId, newValues, user.categoryPreferences, false )
        state.settingsStore.refresh()

    }.onFailure { if (it is CancellationException) throw it }
}
