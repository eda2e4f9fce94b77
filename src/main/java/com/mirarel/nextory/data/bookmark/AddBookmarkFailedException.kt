/*
 * Bookmark error that makes the add task log and then fail for good.
 */
package com.mirarel.nextory.data.bookmark

class AddBookmarkFailedException(e: Exception?) : BookmarkException(e)
