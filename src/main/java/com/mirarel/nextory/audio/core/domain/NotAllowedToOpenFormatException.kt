/*
 * Audio player error when a format may not be opened, without a message.
 */
package com.mirarel.nextory.audio.core.domain

class NotAllowedToOpenFormatException : AudioPlayerException()
