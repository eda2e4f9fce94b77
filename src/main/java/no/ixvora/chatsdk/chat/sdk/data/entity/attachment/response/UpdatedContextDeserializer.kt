/*
 * Turns a JSON object into UpdatedContext: the _name and _organization_name members fill the fixed
 * fields, and every other member goes, as a string, into dynamicContext.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UpdatedContextDeserializer : JsonDeserializer<UpdatedContext> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UpdatedContext {
        val jsonObject = json.asJsonObject

        // Both keys are required: a missing one leaves get returning null, and reading asString
        // from it fails.
        val name = jsonObject.get("_name").asString
        val organizationName = jsonObject.get("_organization_name").asString

        val dynamicContext = mutableMapOf<String, String>()
        for ((key, value) in jsonObject.entrySet()) {
            if (key != "_name" && key != "_organization_name") {
                // Values must be JSON primitives, so
                // {"_name":"A","_organization_name":"B","x":"1"} gives dynamicContext {x=1}.
                dynamicContext[key] = value.asString
            }
        }

        return UpdatedContext(name, organizationName, dynamicContext)
    }
}
