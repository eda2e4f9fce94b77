/*
 * App exception for player failures, passing only a message and a cause.
 */
package com.mirarel.nextory.audio.common.error

import com.mirarel.nextory.common.domain.DomainException

class PlayerException(message: String?, cause: Throwable?) : DomainException.AppException(message, cause)
