/*
 * Bookmark error wrapping an exception, which the add task logs before it retries.
 */
package com.mirarel.nextory.data.bookmark

class AddBookmarkCanceledException(e: Exception?) : BookmarkException(e)
