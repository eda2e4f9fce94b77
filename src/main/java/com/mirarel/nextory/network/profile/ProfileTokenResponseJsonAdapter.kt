/*
 * Reads and writes ProfileTokenResponse as a JSON object with a single profile_token string, and
 * passes the string itself to Moshi's String adapter. Unknown keys are skipped while reading.
 * Reading fails if the token is absent or null.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileTokenResponse>() {
    private val options = JsonReader.Options.of("profile_token")

    private val profileTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileToken")

    /**
     * The capacity of 42 equals the length of the label.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ProfileTokenResponse)") }

    override fun fromJson(reader: JsonReader): ProfileTokenResponse {
        reader.beginObject()
        var profileToken: String? = null
        while (reader.hasNext()) {
            // Index 0 is profile_token. Index -1 covers every other key, whose name and value are
            // discarded.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once. A repeated key keeps the last value.
                0 -> profileToken = profileTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileToken", "profile_token", reader)
            }
        }
        reader.endObject()
        // A missing profile_token throws only after the whole object has been consumed.
        return ProfileTokenResponse(
            profileToken = profileToken
                ?: throw Util.missingProperty("profileToken", "profile_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileTokenResponse?) {
        // Writing a null response throws, and callers that need JSON null must use nullSafe().
        val contentNonNull = (value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        writer.beginObject()
        writer.name("profile_token")
        profileTokenAdapter.toJson(writer, contentNonNull.profileToken)
        writer.endObject()
    }
}
