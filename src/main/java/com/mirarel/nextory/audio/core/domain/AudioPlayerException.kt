/*
 * Sealed root of audio player errors; each one reports code 2 and no cause.
 */
package com.mirarel.nextory.audio.core.domain

import com.mirarel.nextory.common.domain.DomainException

sealed class AudioPlayerException(message: String? = null) : DomainException.AppException(message, 2, null)
