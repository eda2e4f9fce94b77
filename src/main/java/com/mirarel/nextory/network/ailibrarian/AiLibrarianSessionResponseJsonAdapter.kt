/*
 * Converts a JSON object with keys id, profile_id and agent_engine_id to and from
 * AiLibrarianSessionResponse. fromJson reads the keys in one pass, matching each against options
 * by index and reading it through the shared string adapter or the long adapter. After the loop,
 * all three properties must have been set, or a missingProperty error names the absent one. toJson
 * writes the same three keys in a fixed order.
 */
package com.mirarel.nextory.network.ailibrarian

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiLibrarianSessionResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<AiLibrarianSessionResponse>() {
    /**
     * Indices here are the when branches in fromJson (0 is id, 1 is profile_id, 2 is
     * agent_engine_id), so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "profile_id", "agent_engine_id")

    /**
     * Reads both string properties, id and agent_engine_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "profileId",
    )

    public override fun fromJson(reader: JsonReader): AiLibrarianSessionResponse {
        reader.beginObject()
        var sessionId: String? = null
        var profileId: Long? = null
        var agentEngineId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull; a repeated key
                // overwrites the earlier value.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId", "id", reader
                )
                1 -> profileId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileId", "profile_id", reader
                )
                2 -> agentEngineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "agentEngineId", "agent_engine_id", reader
                )
                -1 -> {
                    // selectName returned -1 without consuming the unknown key, so its name and
                    // then its value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AiLibrarianSessionResponse(
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "id", reader),
            profileId = profileId ?: throw Util.missingProperty("profileId", "profile_id", reader),
            agentEngineId = agentEngineId ?: throw Util.missingProperty(
                "agentEngineId", "agent_engine_id", reader
            ),
        )
    }

    public override fun toJson(writer: JsonWriter, value: AiLibrarianSessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("profile_id")
        longAdapter.toJson(writer, value.profileId)
        writer.name("agent_engine_id")
        stringAdapter.toJson(writer, value.agentEngineId)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the built text: 21 for the prefix, 26 for the type name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AiLibrarianSessionResponse").append(')')
    }
}
