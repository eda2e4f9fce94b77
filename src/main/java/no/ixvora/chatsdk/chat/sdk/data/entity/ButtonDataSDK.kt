/*
 * A button definition that Gson fills from snake_case JSON keys, mostly into nullable fields.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only label (empty) and isActive (true) have defaults. Every other field is nullable with no
 * default, so Kotlin callers must pass each one, even as null.
 */
data class ButtonDataSDK(
    @SerializedName("id") val id: String?,
    @SerializedName("button_type") val buttonType: String?,
    @SerializedName("language_code") val languageCode: String?,
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String?,
    @SerializedName("index") val index: Int?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("is_active") val isActive: Boolean = true,
    @SerializedName("hide_outside_business_hours") val hideOutsideBusinessHours: Boolean?
)
