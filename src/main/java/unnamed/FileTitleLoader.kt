/*
 * Pairs each file with the title at the same index, loads every pair through one shared
 * TimedBannerLoader with bounded concurrency, and wraps the combined outcome in a Result. load
 * first builds the queue of pairs, then starts one async task per pair inside supervisorScope,
 * with a semaphore limiting how many run at once. The list of results, in queue order, is passed
 * to toLoadResult. Any thrown error becomes Result.failure, except cancellation, which is
 * rethrown.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class FileTitleLoader(
    private val callback: PageFetcher,
    private val files: List<File>,
    private val titles: List<String>,
    private val timeoutMillis: Long,
    private val bannerKey: String,
    private val bannerGroup: String,
) {

    suspend fun load(): Result<Any?> {
        return try {
            // files without a matching title are skipped
            val queue = files
                .mapIndexed { i, file ->
                    val cid = titles.getOrNull(i)
                    // With three files and two titles, only the first two files are queued; titles
                    // beyond the last file are also ignored.
                    if (cid != null) Pair(cid, file) else null
                }
                .filterNotNull()

            val loader = TimedBannerLoader(
                callback = callback,
                timeoutMillis = timeoutMillis,
                bannerKey = bannerKey,
                bannerGroup = bannerGroup,
            )

            // Semaphore rejects a permit count below one, so a non-positive value throws here and
            // is returned as Result.failure.
            val cores = ParallelismConfig.parallelism.value
            val results = supervisorScope {
                // at most `cores` loads run at once
                val permits = Semaphore(cores)
                queue.map { content ->
                    async { permits.withPermit { loader.load(content) } }
                }.awaitAll()
            }
            Result.success(toLoadResult(results))
        } catch (error: Throwable) {
            // Rethrowing keeps cancellation of the calling coroutine working instead of reporting
            // it as an ordinary load failure.
            if (error is CancellationException) throw error
            Result.failure(error)
        }
    }
}
