/*
 * Abstract base for book-settings errors, placed under DomainException.AppException.
 */
package com.mirarel.nextory.book.settings

import com.mirarel.nextory.common.domain.DomainException

abstract class BookSettingsException : DomainException.AppException()
