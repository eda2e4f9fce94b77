/*
 * Connection error raised for non-members, with an optional message.
 */
package com.mirarel.nextory.audio.core.domain

class NonMemberException(message: String? = null) : ConnectionException(message)
