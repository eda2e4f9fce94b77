/*
 * Base bookmark error whose cause is a final, nullable Exception passed upward.
 */
package com.mirarel.nextory.data.bookmark

import com.mirarel.nextory.common.domain.DomainException

abstract class BookmarkException(final override val cause: Exception?) : DomainException.AppException(cause = cause)
