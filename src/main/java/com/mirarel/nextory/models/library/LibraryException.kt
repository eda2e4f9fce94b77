package com.mirarel.nextory.models.library

import com.mirarel.nextory.common.domain.DomainException

/**
 * Base abstract exception for library logic
 *
 * All library exceptions in domain layer should extend this exception
 */
abstract class LibraryException(
    message: String? = null,
    final override val cause: Throwable? = null
) : DomainException.AppException(message, cause)
