/*
 * Domain exception for epub event failures, built from a message and a required non-null cause.
 */
package com.mirarel.nextory.epub.core.exception

import com.mirarel.nextory.common.domain.DomainException

class EpubEventException(message: String, cause: Throwable) : DomainException.AppException(message, cause)
