/*
 * An application domain exception built from a single caller-supplied message.
 */
package com.mirarel.nextory.data.bookreading

import com.mirarel.nextory.common.domain.DomainException

class UnexpectedProgressResetException(message: String): DomainException.AppException(message)
