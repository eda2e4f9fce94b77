/*
 * Records the format that completed a book preview for the current visitor account, on the preview
 * store's dispatcher; errors return as a failed Result, but cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun setPreviewFormatSet(
    scope: CoroutineScope,
    service: AudioListener,
    formatId: Int
): Result<Unit> = runCatching {
        // A missing or non-visitor account fails here.
        val accountId = service.accountProvider.currentAccount()
            ?.takeIf { it.kind == EntryKind.VISITOR }
            ?.id
            ?: error("A visitor account ID is required to set book preview completion format id")
        val previewStore = service.previewSettings.store as PreviewStore
        withContext(previewStore.dispatcher) {
            previewStore.completedBookPreviewKey(accountId, formatId)
        }
        Unit
    }.onFailure { if (it is CancellationException) throw it }
