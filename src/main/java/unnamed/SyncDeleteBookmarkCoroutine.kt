/*
 * Asks the repository to delete the bookmark with this id remotely.
 */
package unnamed

import com.mirarel.nextory.data.bookmark.tasks.SyncDeleteBookmarkTask

suspend fun SyncDeleteBookmarkTask.syncDeleteBookmark(bookmarkId: Long) {
    bookmarkRepository.deleteRemoteBookmark(bookmarkId)
}
