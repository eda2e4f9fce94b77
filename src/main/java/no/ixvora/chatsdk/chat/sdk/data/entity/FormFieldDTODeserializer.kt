/*
 * Builds a FormFieldDTO from a JSON object by hand and throws JsonParseException for the first
 * absent required key, in the order read. Scalars are read directly, while texts, attributes and
 * the validators list go back through the Gson context, so whatever adapters that context holds
 * parse them.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FormFieldDTODeserializer : JsonDeserializer<FormFieldDTO> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): FormFieldDTO {
        val jsonObject: JsonObject = json?.asJsonObject ?: throw JsonParseException("JsonElement is null")

        // valueOf is exact and case-sensitive, so "TEXT" maps but "text" throws
        // IllegalArgumentException, which the elvis does not catch.
        val inputType: FormFieldInputType =
            jsonObject["input_type"]?.asString?.let { FormFieldInputType.valueOf(it) }
                ?: throw JsonParseException("Missing 'input_type' field")
        // Only an absent key reaches the elvis, because a key present with JSON null fails inside
        // Gson's accessor instead.
        val required: Boolean = jsonObject["required"]?.asBoolean ?: throw JsonParseException("Missing 'required' field")
        val order: Int = jsonObject["order"]?.asInt ?: throw JsonParseException("Missing 'order' field")
        val slug: String = jsonObject["slug"]?.asString ?: throw JsonParseException("Missing 'slug' field")
        val texts: FormFieldTextsDTO = context?.deserialize(jsonObject["texts"], FormFieldTextsDTO::class.java)
            ?: throw JsonParseException("Missing 'texts' field")
        // Unlike texts, attributes and validators are optional and stay null when absent or when
        // no context is given.
        val attributes: FormFieldAttributesDTO? = context?.deserialize(jsonObject["attributes"], FormFieldAttributesDTO::class.java)
        val validators: List<FormFieldValidatorDTO>? = context?.deserialize(
            jsonObject["validators"],
            object : TypeToken<List<FormFieldValidatorDTO>>() {}.type
        )

        return FormFieldDTO(inputType, required, order, slug, texts, attributes, validators)
    }
}
