/*
 * Library error for a missing system list, with an optional message.
 */
package com.mirarel.nextory.models.library

class SystemListNotFoundException(message: String? = null) : LibraryException(message = message)
