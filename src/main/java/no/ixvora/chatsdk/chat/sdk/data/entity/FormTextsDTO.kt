/*
 * Holds the labels and messages for a form, each read from a snake_case JSON key; only title is
 * declared nullable.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class FormTextsDTO(
    @SerializedName("title") val title: String?,
    @SerializedName("submit_button_text") val submitButtonText: String,
    @SerializedName("cancel_button_text") val cancelButtonText: String,
    @SerializedName("cancel_text") val cancelText: String,
    @SerializedName("error_text") val errorText: String,
    @SerializedName("unanswered_text") val unansweredText: String,
)
