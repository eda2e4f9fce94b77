/*
 * Delete-bookmark cancel error, always built with a null cause.
 */
package com.mirarel.nextory.data.bookmark

class DeleteBookmarkCanceledException protected constructor() : BookmarkException(null)
