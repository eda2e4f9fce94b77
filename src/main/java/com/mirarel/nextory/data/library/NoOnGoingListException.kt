/*
 * Declares an AppException subtype that forwards message, code and cause unchanged.
 */
package com.mirarel.nextory.data.library

import com.mirarel.nextory.common.domain.DomainException

class NoOnGoingListException(
    message: String?,
    code: Int,
    cause: Throwable?
) : DomainException.AppException(message, code, cause)
