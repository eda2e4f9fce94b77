/*
 * Removes all downloads, refreshes the audio and epub package services, then deletes three cache
 * folders under a path read from the preference store.
 */
package unnamed

import com.mirarel.nextory.common.download.core.RemoveAllDownloadsTask
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CacheClearingCoroutine(
    private val task: RemoveAllDownloadsTask
) {
    suspend fun run(): Any? {
        val holder = task.downloadService
        // Download deletion finishes on the holder's dispatcher before the package services are
        // refreshed.
        withContext(holder.dispatcher) {
            DeleteAllDownloadsJob(holder).invoke()
        }
        task.audioPackageService.fetchItem()
        task.epubPackageService.refresh()
        val store = holder.repository.store as PreferenceStore
        // The store's data is de-duplicated, transformed, de-duplicated again, and only the first
        // value is taken and cast to String as the cache root.
        val path = TransformingFlow(1, (store.data as Flow<*>).distinctUntilChanged(), store)
            .distinctUntilChanged()
            .first() as String
        FileCleaner.delete(File(path, "book_cache"))
        FileCleaner.delete(File(path, "exo_cache"))
        // The result of the last delete is returned; the two earlier results are discarded.
        return FileCleaner.delete(File(path, "audiobook_cache"))
    }
}
