package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonKey

/**
 * Both step and options are nullable, so either may be absent.
 */
data class FormFieldAttributesDTO(
    @JsonKey("step") val step: Double?,
    @JsonKey("options") val options: List<FormFieldOptionDTO>?,
)
