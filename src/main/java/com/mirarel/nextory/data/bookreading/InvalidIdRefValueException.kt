/*
 * An application domain exception that carries only a caller-supplied message.
 */
package com.mirarel.nextory.data.bookreading

import com.mirarel.nextory.common.domain.DomainException

class InvalidIdRefValueException(message: String): DomainException.AppException(message)
