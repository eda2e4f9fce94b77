package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Wraps the download-settings call so ordinary failures come back as Result.Failure instead of
 * throwing.
 */
suspend fun ServiceHolder<Service>.trySaveDownloadSettings(
    formatId: Int,
    userUuid: String,
    token: String,
    setting: Int?,
    setting1: String?,
    guid: String?,
) = coroutineScope {
    runCatching {
        service.saveDownloadSettings(formatId, userUuid, token, setting, setting1, guid)
        Unit.asSuccess()
    }.getOrElse { error ->
        // Cancellation must keep propagating instead of being turned into a failure result
        if (error is CancellationException) throw error
        Result.Failure(error)
    }
}
