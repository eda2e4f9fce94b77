/*
 * Gson-mapped form field whose validator list is searched to expose the first max length, minimum
 * and maximum.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName

class FormFieldDTO(
    @SerializedName("input_type") val inputType: FormFieldInputType,
    @SerializedName("required") val required: Boolean,
    @SerializedName("order") val order: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("texts") val texts: FormFieldTextsDTO,
    @SerializedName("attributes") val attributes: FormFieldAttributesDTO?,
    @SerializedName("validators") val validators: List<FormFieldValidatorDTO>?
) {
    /**
     * Each search takes the first validator with that limit set, so later validators are ignored;
     * a null list or no match gives null.
     */
    val firstMaxLength: Int? = this.validators?.firstOrNull { it.maxLength != null }?.maxLength
    val firstMinimum: Int? = this.validators?.firstOrNull { it.minimum != null }?.minimum
    val firstMaximum: Int? = this.validators?.firstOrNull { it.maximum != null }?.maximum
}
