/*
 * Exception for invalid data, raised as an AppException with a message.
 */
package com.mirarel.nextory.common.download.core.exceptions

import com.mirarel.nextory.common.domain.DomainException

internal class InvalidDataException(message: String) : DomainException.AppException(message)
