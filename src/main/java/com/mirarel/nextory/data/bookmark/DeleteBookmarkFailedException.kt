/*
 * Delete-bookmark error that the delete task both catches and wraps other exceptions in.
 */
package com.mirarel.nextory.data.bookmark

class DeleteBookmarkFailedException(e: Exception?) : BookmarkException(e)
