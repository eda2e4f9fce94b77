/*
 * Holds one placeholder text per language key, and any entry may be null.
 */
package no.ixvora.chatsdk.chat.domain.entites

data class TextPlaceholder(
    val en: String?,
    val nb: String?,
    val nn: String?,
    val sv: String?,
)
