/*
 * Reads and writes ForgotPasswordBody as a JSON object with a single email key, using Moshi's
 * String adapter for the value. fromJson skips any other key, rejects a null email and fails when
 * the key never appears; toJson throws on a null object.
 */
package com.mirarel.nextory.network.login

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForgotPasswordBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ForgotPasswordBody? {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated email key keeps the last value; a JSON null throws JsonDataException
                // instead of reaching the non-null property.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForgotPasswordBody(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * Only a non-null body can be written here; nullSafe() adds null handling around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ForgotPasswordBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(40, "GeneratedJsonAdapter(ForgotPasswordBody)")
}
