/*
 * Runs SuspendLoader2 and then a FilterUpdateTask for audiobooks with an empty string, both on the
 * data source's dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class SyncCoroutine2(private val repository: LibraryRepository) {
    suspend fun invoke() {
        val dataSource = repository.dataSource
        withContext(dataSource.dispatcher) { SuspendLoader2(dataSource, false).invoke() }
        // This runs only after the loader's block has returned.
        withContext(dataSource.dispatcher) { FilterUpdateTask(dataSource, BookFormats.AUDIOBOOK, "").invoke() }
    }
}
