/*
 * Sealed base for epub package errors, whose message defaults to null.
 */
package com.mirarel.nextory.data.epub.exceptions

import com.mirarel.nextory.common.domain.DomainException

sealed class EpubPackageException(message: String? = null) : DomainException.AppException(message)
