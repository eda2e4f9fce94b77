/*
 * Converts between a JSON object and SocialMetaInfoResponse using one int adapter and one boolean
 * adapter, both obtained from Moshi at construction and shared by reading and writing. fromJson
 * loops over the keys and routes each known value to its adapter. It builds the response only
 * after the object closes. toJson writes the three keys in a fixed order.
 */
package com.mirarel.nextory.network.socialmeta

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SocialMetaInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialMetaInfoResponse>() {
    /**
     * selectName returns a key's position in this list, so the 0, 1 and 2 branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followers", "notify", "subscribed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "followers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "notify")

    /**
     * Capacity 44 is the exact length: 21 prefix characters, 22 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SocialMetaInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialMetaInfoResponse {
        var followers: Int? = null
        var notify: Boolean? = null
        var subscribed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched key is consumed, but -1 consumes nothing, which is why the unknown branch
            // must skip the name before the value.
            when (reader.selectName(options)) {
                0 -> followers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followers",
                        "followers", reader)
                1 -> notify = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notify",
                        "notify", reader)
                2 -> subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
                        "subscribed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the three keys is missing, this throws only after the whole object has been
        // read; a repeated key keeps its last value.
        return SocialMetaInfoResponse(
            followers = followers ?: throw Util.missingProperty("followers", "followers", reader),
            notify = notify ?: throw Util.missingProperty("notify", "notify", reader),
            subscribed = subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialMetaInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followers")
        intAdapter.toJson(writer, value.followers)
        writer.name("notify")
        booleanAdapter.toJson(writer, value.notify)
        writer.name("subscribed")
        booleanAdapter.toJson(writer, value.subscribed)
        writer.endObject()
    }
}
