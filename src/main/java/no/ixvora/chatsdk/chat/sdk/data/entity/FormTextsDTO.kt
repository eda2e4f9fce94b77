package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonFieldName

/**
 * Only the title may be null, so a payload lacking any button, cancel, error or unanswered text
 * cannot map to this class.
 */
data class FormTextsDTO(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("submit_button_text") val submitButtonText: String,
    @JsonFieldName("cancel_button_text") val cancelButtonText: String,
    @JsonFieldName("cancel_text") val cancelText: String,
    @JsonFieldName("error_text") val errorText: String,
    @JsonFieldName("unanswered_text") val unansweredText: String,
)
