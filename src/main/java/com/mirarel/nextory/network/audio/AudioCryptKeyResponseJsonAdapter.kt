/*
 * Maps a JSON object with the string keys key and url to AudioCryptKeyResponse and back, using one
 * string adapter for both fields. fromJson requires both values to be present and non-null and
 * skips unknown keys. toJson emits key before url.
 */
package com.mirarel.nextory.network.audio

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AudioCryptKeyResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<AudioCryptKeyResponse>() {
    /**
     * Index 0 is key and 1 is url, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key",
    )

    public override fun fromJson(reader: JsonReader): AudioCryptKeyResponse {
        reader.beginObject()
        var key: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull here rather than waiting for the
                // missingProperty check after the loop.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If a key never appeared, its variable is still null, so the object is rejected with the
        // absent property named; key is checked first.
        return AudioCryptKeyResponse(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: AudioCryptKeyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 43 = 21 prefix characters + 21 for the type name + 1.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AudioCryptKeyResponse").append(')')
    }
}
