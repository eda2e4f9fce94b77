/*
 * Audio player error for a missing playlist, always created without a message.
 */
package com.mirarel.nextory.audio.core.domain

class MissingAudioBookPlaylistException : AudioPlayerException()
