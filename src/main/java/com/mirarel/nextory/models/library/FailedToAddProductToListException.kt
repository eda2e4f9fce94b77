/*
 * Library error for adding a product to a list, optionally wrapping a cause.
 */
package com.mirarel.nextory.models.library

class FailedToAddProductToListException(
    cause: Throwable? = null
) : LibraryException(null, cause)
