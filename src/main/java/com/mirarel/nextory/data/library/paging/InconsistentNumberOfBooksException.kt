package com.mirarel.nextory.data.library.paging

import com.mirarel.nextory.common.domain.DomainException

/**
 * Exception thrown when the number of books received does not match the number of books expected.
 */
class InconsistentNumberOfBooksException(
    message: String?,
    code: Int,
    cause: Throwable?
) : DomainException.AppException(message, code, cause)
