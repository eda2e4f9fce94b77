/*
 * Thrown when a date string matches neither expected format; it can carry a cause.
 */
package no.ixvora.chatsdk.chat.core

class DateParseException(message: String, cause: Throwable? = null) : Exception(message, cause)
