/*
 * Maps a field's texts object; label is declared non-null, placeholder and help text nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class FormFieldTextsDTO(
    @SerializedName("label") val label: String,
    @SerializedName("placeholder_text") val placeholderText: String?,
    @SerializedName("help_text") val helpText: String?
)
