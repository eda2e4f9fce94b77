/*
 * Uploads one book's reading position and reading data through the task's repository in a single
 * suspend call.
 */
package unnamed

import com.mirarel.nextory.data.bookreading.tasks.SyncSaveBookReadingTask

class SaveBookReadingCoroutine(
    private val task: SyncSaveBookReadingTask,
    private val bookId: Long,
    private val position: Long,
    private val readingData: BookReading,
) {
    suspend fun run() {
        task.bookReadingRepository.uploadBookReading(bookId, position, readingData)
    }
}
