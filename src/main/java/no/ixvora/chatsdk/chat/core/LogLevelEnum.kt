/*
 * Log severity levels, with ordinals rising from VERBOSE to ERROR.
 */
package no.ixvora.chatsdk.chat.core

enum class LogLevelEnum {
    VERBOSE, DEBUG, INFO, WARNING, ERROR
}
