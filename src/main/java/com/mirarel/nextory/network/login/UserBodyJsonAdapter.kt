/*
 * Converts UserBody to and from a JSON object with the keys email, password and accept_newsletter,
 * using Moshi's String adapter for the two strings and its Boolean adapter for the flag. fromJson
 * keeps each field in a nullable local and builds UserBody only after the object closes, so all
 * three keys must appear with non-null values. Unknown keys are skipped. toJson writes the three
 * keys in that fixed order.
 */
package com.mirarel.nextory.network.login

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
        "accept_newsletter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "acceptNewsletter")

    override fun fromJson(reader: JsonReader): UserBody? {
        var email: String? = null
        var password: String? = null
        // Nullable so that a missing accept_newsletter can be detected; false is a real value and
        // cannot mark absence.
        var acceptNewsletter: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                // A JSON null here and an absent key both end in JsonDataException, so the flag
                // never silently becomes false.
                2 -> acceptNewsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "acceptNewsletter", "accept_newsletter", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in argument order is the one reported, with its Kotlin property
        // name and JSON key.
        return UserBody(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                acceptNewsletter = acceptNewsletter ?: throw Util.missingProperty("acceptNewsletter",
                "accept_newsletter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("accept_newsletter")
        booleanAdapter.toJson(writer, value.acceptNewsletter)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(30, "GeneratedJsonAdapter(UserBody)")
}
