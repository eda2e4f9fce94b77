/*
 * Converts ValueResponse to and from JSON using one adapter per field, all built once from Moshi.
 * count, selected and text are required; display_name and id may be null or absent. Reading
 * rejects a null required value as soon as it is read and an absent required key after the object
 * closes. Writing emits every field in declaration order.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class ValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValueResponse>() {
    /**
     * Branch indices in fromJson follow this order, from count as 0 through text as 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "display_name", "id", "selected", "text")

    /**
     * Int::class.java is the primitive int type. Moshi's adapter for it throws on a JSON null by
     * itself, so the unexpectedNull check for count is only a fallback.
     */
    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java, emptySet(), "count")

    private val displayNameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "displayName")

    /**
     * The boxed Integer type lets id be null, unlike count.
     */
    private val idAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(), "id")

    private val selectedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(), "selected")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ValueResponse {
        reader.beginObject()
        var count: Int? = null
        var displayName: String? = null
        var id: Int? = null
        var selected: Boolean? = null
        var text: String? = null
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and unknown keys go to the -1 branch.
            when (reader.selectName(options)) {
                0 -> count =
                        countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> displayName = displayNameAdapter.fromJson(reader)
                2 -> id = idAdapter.fromJson(reader)
                3 -> selected =
                        selectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                // The String adapter returns null for a JSON null, so this check is what rejects
                // "text":null.
                4 -> text =
                        textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":3,"selected":false,"text":"a"} gives a null displayName and a null
        // id. Dropping text from that input throws a missing-property error here instead.
        return ValueResponse(
                count ?: throw Util.missingProperty("count", "count", reader),
                displayName,
                id,
                selected ?: throw Util.missingProperty("selected", "selected", reader),
                text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value: ValueResponse?) {
        // Non-null input is required; use nullSafe() to write a nullable ValueResponse.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("display_name")
        // displayName and id may be written as JSON null. Whether their names appear depends on
        // the writer's serializeNulls setting.
        displayNameAdapter.toJson(writer, value.displayName)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("selected")
        selectedAdapter.toJson(writer, value.selected)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(35, "GeneratedJsonAdapter(ValueResponse)")
    }

}
