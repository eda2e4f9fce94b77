/*
 * Bookmark error that makes the edit task log and then fail for good.
 */
package com.mirarel.nextory.data.bookmark

class EditBookmarkFailedException(e: Exception?) : BookmarkException(e)
