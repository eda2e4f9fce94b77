/*
 * Library error for a product position not found, without message or cause.
 */
package com.mirarel.nextory.models.library

class FailedToFindProductPositionInListException : LibraryException()
