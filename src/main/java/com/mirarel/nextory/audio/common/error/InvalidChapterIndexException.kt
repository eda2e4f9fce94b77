/*
 * App-level domain exception for a bad chapter index, built without any arguments.
 */
package com.mirarel.nextory.audio.common.error

import com.mirarel.nextory.common.domain.DomainException

class InvalidChapterIndexException : DomainException.AppException()
