/*
 * Connection error for having no time left, with an optional message.
 */
package com.mirarel.nextory.audio.core.domain

class NoTimeLeftException(message: String? = null) : ConnectionException(message)
