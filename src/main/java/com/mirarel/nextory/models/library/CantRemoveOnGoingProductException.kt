/*
 * Library error for removing an ongoing product, with no message or cause.
 */
package com.mirarel.nextory.models.library

class CantRemoveOnGoingProductException : LibraryException()
