package unnamed

import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * What the HLS downloader fetches audiobook files with: [primary] is the upstream (network) data
 * source factory, and [cache] gives the download cache kept in a download's own directory.
 * Downloaded files are never evicted.
 */
class DownloadDataSourceFactory(
    val primary: DataSource.Factory,
    private val databaseProvider: DatabaseProvider,
) {
    // A folder may be held by one SimpleCache in the process only, and each downloader gets its own
    // factory, so each directory's cache is made once and handed out again to all of them.
    // SimpleCache sets its folder up on a thread of its own: waiting for that keeps a caller that
    // deletes the folder next (HlsDownloader.removeBook) from racing it.
    fun cache(directory: File): Cache = synchronized(caches) {
        caches.getOrPut(directory.absolutePath) { SimpleCache(directory, NoOpCacheEvictor(), databaseProvider).apply { checkInitialization() } }
    }

    companion object {
        /** Each folder's cache, made once in the process (the playback service plays a download through it too). */
        val caches = HashMap<String, Cache>()
    }
}
