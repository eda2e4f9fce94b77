/*
 * Bookmark error wrapping an exception, which the edit task logs before it retries.
 */
package com.mirarel.nextory.data.bookmark

class EditBookmarkCanceledException(e: Exception?) : BookmarkException(e)
