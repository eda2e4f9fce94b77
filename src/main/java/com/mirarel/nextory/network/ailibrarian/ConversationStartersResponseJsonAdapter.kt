/*
 * Reads and writes a JSON object whose conversations key holds a list of strings, mapping it to
 * ConversationStartersResponse. fromJson keeps only that key and skips any others. It fails if the
 * list is null or never appears. toJson writes the list back through the same list adapter.
 */
package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ConversationStartersResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<ConversationStartersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("conversations")

    /**
     * Built from the List<String> parameterized type, so Moshi supplies an adapter for the String
     * elements as well.
     */
    private val conversationsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "conversations",
    )

    public override fun fromJson(reader: JsonReader): ConversationStartersResponse {
        reader.beginObject()
        var conversations: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a null list is rejected; an empty array passes and yields an empty list.
                0 -> conversations = conversationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "conversations", "conversations", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ConversationStartersResponse(
            conversations = conversations ?: throw Util.missingProperty(
                "conversations", "conversations", reader
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value: ConversationStartersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversations")
        conversationsAdapter.toJson(writer, value.conversations)
        writer.endObject()
    }

    /**
     * 50 is the length of the built text: 21 + 28 + 1.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ConversationStartersResponse").append(')')
    }
}
