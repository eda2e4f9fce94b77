/*
 * Sealed group of connection errors under AudioPlayerException, so each also reports code 2.
 */
package com.mirarel.nextory.audio.core.domain

sealed class ConnectionException(message: String?) : AudioPlayerException(message)
