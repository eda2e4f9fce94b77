/*
 * A paging-package AppException subtype; message, code and cause pass straight to its parent.
 */
package com.mirarel.nextory.data.library.paging

import com.mirarel.nextory.common.domain.DomainException

class EmptyListOfCustomListsException(
    message: String?,
    code: Int,
    cause: Throwable?
) : DomainException.AppException(message, code, cause)
