/*
 * Audio player error for missing progress, with an optional message.
 */
package com.mirarel.nextory.audio.core.domain

class MissingAudioBookProgressException(message: String? = null) : AudioPlayerException(message)
