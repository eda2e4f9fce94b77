/*
 * Stores language settings for the profile returned by profileSource. It picks the primary
 * languages of the market whose country code matches the profile's and a set of book formats, then
 * refreshes settings. Errors come back as a failed Result.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

class LocaleSyncCoroutine(
    private val input: FilterStateViewModel
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend operator fun invoke(p1: CoroutineScope): Result<Unit> = input.run {
        val result = kotlin.runCatching<Unit> {
            val y = profileSource.runOnDispatcherWithResult()
            // A non-success profile result ends the block early with a successful Result and no
            // update.
            if (y !is SuccessResult2) return@runCatching
            val (c, p) = y.value
            val marketsFlow = (selectionStore.marketsProvider.value as MarketsStore).observe(Unit, false)
            val markets = TransformedFlow(MappedFlow(marketsFlow, 2), 6)
                .flowOn(selectionStore.dispatcher)
                .first()
            // This falls back to English when no market matches or the matching market has no
            // primary languages.
            val locales = markets.firstOrNull { it.countryCode == c.countryCode }?.primaryLanguages?.takeIf { it.isNotEmpty() } ?: listOf("en")
            val format = if (p.isMain()) BookFormats.ALL_FORMATS else BookFormats.MAIN_FORMATS
            bookRepository.updateProfileLanguages(p.id, formats = format.map { it.id }, locales, true)
            settingsStore.refreshSettings()
        }
        // Cancellation is rethrown; any other error becomes a failed result.
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            Result.failure(error)
        } else {
            result
        }
    }
}
