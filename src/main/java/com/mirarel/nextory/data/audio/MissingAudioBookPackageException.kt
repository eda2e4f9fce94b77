/*
 * Audio package error for a missing audiobook package, with an optional message.
 */
package com.mirarel.nextory.data.audio

class MissingAudioBookPackageException(message: String? = null) : AudioPackageException(message)
