/*
 * Wraps one non-null text content string; as a plain class, instances compare by identity.
 */
package no.ixvora.chatsdk.chat.domain.entites

class ResponseData(val content: String)
