/*
 * Maps one validator object; each of its four limits is nullable, so any subset may be given.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

data class FormFieldValidatorDTO(
    @SerializedName("minimum") val minimum: Int?,
    @SerializedName("maximum") val maximum: Int?,
    @SerializedName("max_length") val maxLength: Int?,
    @SerializedName("pattern") val pattern: String?
)
