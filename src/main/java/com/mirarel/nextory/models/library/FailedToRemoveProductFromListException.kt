/*
 * Library error for removing a product from a list, optionally wrapping a cause.
 */
package com.mirarel.nextory.models.library

class FailedToRemoveProductFromListException(
    cause: Throwable? = null
) : LibraryException(null, cause)
