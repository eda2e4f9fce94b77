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
    // A folder may be held by one SimpleCache only, so each directory's cache is made once and
    // handed out again.
    private val caches = HashMap<String, Cache>()

    @Synchronized
    fun cache(directory: File): Cache =
        caches.getOrPut(directory.absolutePath) { SimpleCache(directory, NoOpCacheEvictor(), databaseProvider) }
}
