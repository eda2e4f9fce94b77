/*
 * Abstract base for audio-package domain errors, with an optional message.
 */
package com.mirarel.nextory.data.audio

import com.mirarel.nextory.common.domain.DomainException

abstract class AudioPackageException(message: String? = null) : DomainException.AppException(message)
