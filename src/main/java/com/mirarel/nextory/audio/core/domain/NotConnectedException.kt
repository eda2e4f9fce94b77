/*
 * Connection error for not being connected, with an optional message.
 */
package com.mirarel.nextory.audio.core.domain

class NotConnectedException(message: String? = null) : ConnectionException(message)
