/*
 * Uploads one bookmark edit through the task's bookmark repository when run is called.
 */
package unnamed

import com.mirarel.nextory.data.bookmark.tasks.SyncEditBookmarkTask

class SyncEditBookmarkRunner(
    private val task: SyncEditBookmarkTask,
    private val bookmark: Bookmark
) {
    suspend fun run() {
        task.bookmarkRepository.uploadBookmarkEdit(bookmark)
    }
}
