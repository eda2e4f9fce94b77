/*
 * Deletes one cache file, named by a millisecond timestamp, from a content loader's cache
 * directory, then invalidates the loader's source. Any thrown failure other than cancellation,
 * including a failed cast of obj, comes back as a FailureResult; success yields
 * ResultFactory.success(Unit).
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FileCleanupCoroutine(
    val obj: Any,
    val timestampMs: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = runCatching {
            val loader = obj as ContentLoader2
            val contentCache = loader.cache
            val directory = contentCache.cacheDirectory()
            (contentCache.markerLoader as StoragePermissionHandler).setMode(directory, StorageMode.WRITABLE)
            // The file name is the decimal timestamp, so timestampMs 42 deletes the file "42"
            // inside the cache directory.
            FileUtils.delete(File(contentCache.cacheDirectory(), timestampMs.toString()))
            loader.source.invalidate()
            ResultFactory.success(Unit)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation must propagate; any other failure is returned as a value.
            if (error is CancellationException) {
                throw error
            }
            return FailureResult(error)
        }
        return result.getOrNull()
    }
}
