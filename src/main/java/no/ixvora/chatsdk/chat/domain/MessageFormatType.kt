/*
 * Pairs the two message formats with their raw strings.
 */
package no.ixvora.chatsdk.chat.domain

enum class MessageFormatType(val rawValue: String) {
    TXT("txt"), HTML("html");

    fun toRawValue(): String {
        return rawValue
    }
    companion object {
        fun fromRawValue(value: String?): MessageFormatType? {
            // Matching ignores case, so "HTML" gives HTML, while null or unknown text gives null.
            return values().find { it.rawValue.equals(value, ignoreCase = true) }
        }
    }
}
