/*
 * App exception for a bad elapsed-time value, passing message, code and cause through.
 */
package com.mirarel.nextory.audio.common.error

import com.mirarel.nextory.common.domain.DomainException

class InvalidElapsedTimeValueException(message: String?, code: Int, cause: Throwable?) : DomainException.AppException(message, code, cause)
