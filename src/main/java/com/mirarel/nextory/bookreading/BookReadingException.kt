/*
 * Abstract base placing reading errors under DomainException.AppException.
 */
package com.mirarel.nextory.bookreading

import com.mirarel.nextory.common.domain.DomainException

abstract class BookReadingException : DomainException.AppException()
