/*
 * Null-safe Boolean checks: null counts as neither true nor false.
 */
package no.ixvora.chatsdk.chat.common.extensions

fun Boolean?.isTrue() = this == true

fun Boolean?.isFalse() = this == false
