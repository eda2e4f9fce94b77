/*
 * Setup stages of the chat manager, each carrying a string value equal to its name.
 */
package no.ixvora.chatsdk.chat.sdk.domain

enum class Stage(val value: String) {
    NONE("NONE"),
    STARTED("STARTED"),
    SETTINGS_LOADED("SETTINGS_LOADED"),
    CONNECTED_TO_KINDLY("CONNECTED_TO_KINDLY"),
    CONNECTED_TO_PUSHER("CONNECTED_TO_PUSHER"),
    ;

    companion object {
        /**
         * Unknown strings fall back to NONE, so fromValue("X") returns NONE.
         */
        fun fromValue(value: String) = entries.firstOrNull { it.value == value } ?: NONE
    }
}
