package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonKey

/**
 * Every field is nullable, so a settings payload missing any key still parses.
 */
data class MaintenanceAlertSDK(
    @field:JsonKey("alert_enabled") val alertEnabled: Boolean?,
    @field:JsonKey("link_text") val linkText: TextPlaceholderSDK?,
    @field:JsonKey("link_location") val linkLocation: TextPlaceholderSDK?,
    @field:JsonKey("text_content") val textContent: TextPlaceholderSDK?
)
