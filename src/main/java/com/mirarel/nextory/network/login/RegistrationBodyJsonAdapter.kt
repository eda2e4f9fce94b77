/*
 * Maps RegistrationBody to a JSON object whose only key, user, holds a nested object handled by
 * the UserBody adapter from Moshi. fromJson hands the value under user to that adapter, which
 * parses the nested object itself, and skips every other key. toJson writes the same nesting back.
 */
package com.mirarel.nextory.network.login

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    /**
     * Resolved once when this adapter is built; missing or null fields inside the nested object
     * fail within that adapter, not here.
     */
    private val userBodyAdapter: JsonAdapter<UserBody> = moshi.adapter(UserBody::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): RegistrationBody? {
        var user: UserBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = userBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a user key throws JsonDataException instead of building a body.
        return RegistrationBody(
                user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegistrationBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userBodyAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(38, "GeneratedJsonAdapter(RegistrationBody)")
}
