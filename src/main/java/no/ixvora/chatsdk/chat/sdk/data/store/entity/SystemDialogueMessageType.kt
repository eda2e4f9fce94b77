/*
 * Lists the system dialogue message kinds and maps raw strings onto them.
 */
package no.ixvora.chatsdk.chat.sdk.data.store.entity

enum class SystemDialogueMessageType(val rawValue: String) {
    REQUEST("request"),
    START("start"),
    END("end"),
    CANCEL("cancel"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Checks values in declaration order, ignoring case, so "End" gives END, while null or an
         * unmatched string like "stop" gives UNKNOWN.
         */
        fun fromString(value: String?): SystemDialogueMessageType {
            return SystemDialogueMessageType.values().firstOrNull() {
                it.rawValue.equals(value, true)
            }
                ?: UNKNOWN
        }
    }
}
