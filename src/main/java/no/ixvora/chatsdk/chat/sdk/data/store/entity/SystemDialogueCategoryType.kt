/*
 * Lists the system dialogue categories and maps raw strings onto them.
 */
package no.ixvora.chatsdk.chat.sdk.data.store.entity

enum class SystemDialogueCategoryType(val rawValue: String) {
    TAKEOVER("takeover"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches rawValue ignoring case, so "TakeOver" gives TAKEOVER, while null or unmatched
         * input gives UNKNOWN.
         */
        fun fromString(value: String?): SystemDialogueCategoryType {
            return SystemDialogueCategoryType.values().firstOrNull() {
                it.rawValue.equals(value, true)
            }
                ?: UNKNOWN
        }
    }
}
