/*
 * Reads and writes LoginKeyBody as a one-key JSON object. fromJson loops over every key, keeps
 * only login_key and skips the rest. It then fails if that key never held a value, and toJson
 * writes exactly that one key.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginKeyBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginKeyBody>() {
    private val options = JsonReader.Options.of("login_key")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "loginKey")

    override fun fromJson(reader: JsonReader): LoginKeyBody {
        var loginKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val loginKey0 = stringAdapter.fromJson(reader)
                    loginKey = loginKey0
                    // A JSON null for login_key is rejected at once; it is not treated as missing.
                    if (loginKey0 == null) {
                        throw Util.unexpectedNull("loginKey", "login_key", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} leaves loginKey null and throws missingProperty here, after
        // endObject has consumed the object.
        return LoginKeyBody(
            loginKey = loginKey ?: throw Util.missingProperty("loginKey", "login_key", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginKeyBody?) {
        // Refuses null, so nullable use needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_key")
        stringAdapter.toJson(writer, value.loginKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginKeyBody)"
}
