package no.ixvora.chatsdk.chat.sdk.data.entity

import unnamed.JsonKey

class FormFieldDTO(
    @JsonKey("input_type") val inputType: FormFieldInputType,
    @JsonKey("required") val required: Boolean,
    @JsonKey("order") val order: Int,
    @JsonKey("slug") val slug: String,
    @JsonKey("texts") val texts: FormFieldTextsDTO,
    @JsonKey("attributes") val attributes: FormFieldAttributesDTO?,
    @JsonKey("validators") val validators: List<FormFieldValidatorDTO>?
) {
    /**
     * Each value comes from the first validator that sets it, so a later validator setting the
     * same limit is ignored.
     */
    val firstMaxLength: Int? = this.validators?.firstOrNull { it.maxLength != null }?.maxLength
    /**
     * Null when validators is null or no validator sets a minimum.
     */
    val firstMinimum: Int? = this.validators?.firstOrNull { it.minimum != null }?.minimum
    val firstMaximum: Int? = this.validators?.firstOrNull { it.maximum != null }?.maximum
}
