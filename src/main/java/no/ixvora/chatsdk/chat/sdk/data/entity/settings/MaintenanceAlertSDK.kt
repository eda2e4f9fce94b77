/*
 * Carries a maintenance alert's on/off flag and its text pieces, read from JSON by Gson.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class MaintenanceAlertSDK(
    @field:SerializedName("alert_enabled") val alertEnabled: Boolean?,
    @field:SerializedName("link_text") val linkText: TextPlaceholderSDK?,
    @field:SerializedName("link_location") val linkLocation: TextPlaceholderSDK?,
    @field:SerializedName("text_content") val textContent: TextPlaceholderSDK?
)
