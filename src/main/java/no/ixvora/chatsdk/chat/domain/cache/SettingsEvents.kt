/*
 * Chat control events, each carrying an optional language code.
 */
package no.ixvora.chatsdk.chat.domain.cache

sealed class SettingsEvents {
    data class CancelChat( val language:String?) : SettingsEvents()
    data class StartOver( val language:String?) : SettingsEvents()
}
