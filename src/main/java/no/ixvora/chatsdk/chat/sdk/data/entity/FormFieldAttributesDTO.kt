/*
 * Optional numeric step and choice list for a form field.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class FormFieldAttributesDTO(
    @SerializedName("step") val step: Double?,
    @SerializedName("options") val options: List<FormFieldOptionDTO>?,
)
