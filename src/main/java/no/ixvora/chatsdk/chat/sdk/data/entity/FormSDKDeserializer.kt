/*
 * Builds a FormSDK from a JSON object by checking required keys in a fixed order and throwing
 * JsonParseException that names the first absent one. Nested texts and the fields list are parsed
 * through the Gson context, so each field goes through whatever FormFieldDTO adapter is registered
 * there. The two transient values are created fresh, so every parsed form starts ACTIVE with an
 * empty submission map.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.MutableStateFlow
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState

class FormSDKDeserializer : JsonDeserializer<FormSDK> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): FormSDK {
        val jsonObject: JsonObject = json?.asJsonObject ?: throw JsonParseException("JsonElement is null")

        val id: String = jsonObject["id"]?.asString ?: throw JsonParseException("Missing 'id' field")
        val createdAt: String = jsonObject["created_at"]?.asString ?: throw JsonParseException("Missing 'created_at' field")
        val updatedAt: String = jsonObject["updated_at"]?.asString ?: throw JsonParseException("Missing 'updated_at' field")
        val submitDialogueId: String = jsonObject["submit_dialogue_id"]?.asString
            ?: throw JsonParseException("Missing 'submit_dialogue_id' field")
        val cancelDialogueId: String = jsonObject["cancel_dialogue_id"]?.asString
            ?: throw JsonParseException("Missing 'cancel_dialogue_id' field")
        val languageCode: String = jsonObject["language_code"]?.asString
            ?: throw JsonParseException("Missing 'language_code' field")
        val texts: FormTextsDTO = context?.deserialize(jsonObject["texts"], FormTextsDTO::class.java)
            ?: throw JsonParseException("Missing 'texts' field")
        // The anonymous TypeToken subclass keeps the element type that a plain List class literal
        // would erase. An empty array passes as an empty list.
        val fields: List<FormFieldDTO> = context?.deserialize(
            jsonObject["fields"],
            object : TypeToken<List<FormFieldDTO>>() {}.type
        ) ?: throw JsonParseException("Missing 'fields' field")
        // This key is checked after the nested parsing, so a form lacking only it still parses
        // every field before failing.
        val submissionId: String = jsonObject["submission_id"]?.asString
            ?: throw JsonParseException("Missing 'submission_id' field")

        // A new flow on each call keeps forms from sharing state; one shared instance would make
        // one form's change appear in all.
        val state: MutableStateFlow<FormState> = MutableStateFlow(FormState.ACTIVE)
        val submittedFields: Map<String, String> = emptyMap()

        return FormSDK(
            id, createdAt, updatedAt, submitDialogueId, cancelDialogueId,
            languageCode, texts, fields, submissionId, state, submittedFields
        )
    }
}
