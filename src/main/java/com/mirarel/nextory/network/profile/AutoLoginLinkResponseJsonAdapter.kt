/*
 * Converts AutoLoginLinkResponse to and from a JSON object, and one shared String adapter handles
 * both values. fromJson collects values into nullable locals in any key order and skips unknown
 * keys. It builds the object only after the closing brace, so a null value or an absent key ends
 * in an exception, never a partial object.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoLoginLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutoLoginLinkResponse>() {
    /**
     * Index 0 is the link and index 1 the token. selectName returns these positions, so reordering
     * this list means swapping the when branches.
     */
    private val options = JsonReader.Options.of("auto_login_link", "auto_login_token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "autoLoginLink")

    override fun fromJson(reader: JsonReader): AutoLoginLinkResponse {
        var autoLoginLink: String? = null
        var autoLoginToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val autoLoginLink0 = stringAdapter.fromJson(reader)
                    autoLoginLink = autoLoginLink0
                    // A repeated key overwrites the earlier value. A JSON null is rejected at once
                    // instead of being treated as absent.
                    if (autoLoginLink0 == null) {
                        throw Util.unexpectedNull("autoLoginLink", "auto_login_link", reader)
                    }
                }

                1 -> {
                    val autoLoginToken0 = stringAdapter.fromJson(reader)
                    autoLoginToken = autoLoginToken0
                    if (autoLoginToken0 == null) {
                        throw Util.unexpectedNull("autoLoginToken", "auto_login_token", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are consumed, name and value together, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"auto_login_link":"x"} reaches here with the token still null and throws
        // missingProperty for auto_login_token.
        return AutoLoginLinkResponse(
            autoLoginLink = autoLoginLink
                ?: throw Util.missingProperty("autoLoginLink", "auto_login_link", reader),
            autoLoginToken = autoLoginToken
                ?: throw Util.missingProperty("autoLoginToken", "auto_login_token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AutoLoginLinkResponse?) {
        // Nullable values must go through nullSafe(), which handles null before this adapter is
        // called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_login_link")
        stringAdapter.toJson(writer, value.autoLoginLink)
        writer.name("auto_login_token")
        stringAdapter.toJson(writer, value.autoLoginToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AutoLoginLinkResponse)"
}
