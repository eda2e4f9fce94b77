/*
 * Reads and writes an AvatarsResponse whose only key, avatars, holds an array of avatar objects.
 * Each element is parsed by a list adapter that Moshi builds from the parameterized
 * List<AvatarResponse> type. That list adapter in turn uses whatever adapter is registered for
 * AvatarResponse.
 */
package com.mirarel.nextory.network.avatar

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AvatarsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatars")
    private val listAdapter: JsonAdapter<List<AvatarResponse>> =
        moshi.adapter<List<AvatarResponse>>(Types.newParameterizedType(List::class.java,
            AvatarResponse::class.java), emptySet(), "avatars")

    override fun fromJson(reader: JsonReader): AvatarsResponse {
        var avatars: List<AvatarResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws here, while an empty array is accepted and gives
                // an empty list.
                0 -> avatars = listAdapter.fromJson(reader) ?: throw unexpectedNull("avatars",
                    "avatars", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without ever seeing the avatars key throws missingProperty instead of
        // returning an empty list.
        return AvatarsResponse(
            avatars = avatars ?: throw missingProperty("avatars", "avatars", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvatarsResponse?) {
        // Null is rejected here; callers that need null support should use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatars")
        listAdapter.toJson(writer, value.avatars)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvatarsResponse)"
}
