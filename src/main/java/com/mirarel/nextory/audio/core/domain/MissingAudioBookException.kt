/*
 * Audio player error for a missing audio book, always created without a message.
 */
package com.mirarel.nextory.audio.core.domain

class MissingAudioBookException : AudioPlayerException()
