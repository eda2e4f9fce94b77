/*
 * Converts EmailFile to and from JSON with Moshi, using one shared List<String> adapter for all
 * four properties. On read, each key is matched by index against a fixed options table and unknown
 * keys are skipped. Reading fails on any null value or any absent key. On write, the four keys are
 * emitted in a fixed order and a null EmailFile is rejected.
 */
package com.mirarel.nextory.login.emailprovider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmailFileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailFile>() {
    /**
     * The index order here is what fromJson's branches 0 to 3 rely on, so reordering these names
     * would swap properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("staging", "production",
            "acceptance", "custom")

    /**
     * One adapter serves all four lists, and the last argument only names the property for error
     * messages.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stagingEmails")

    override fun fromJson(reader: JsonReader): EmailFile {
        reader.beginObject()
        // Null here means the key has not been seen yet, and a repeated key overwrites the earlier
        // list.
        var stagingEmails: List<String>? = null
        var productionEmails: List<String>? = null
        var acceptanceEmails: List<String>? = null
        var customEmails: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name matched no option, so both the name and its whole value
                    // are skipped, for example an extra "dev" array.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value fails at once, which is kept distinct from a missing key,
                // checked after the object ends.
                0 -> stagingEmails = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stagingEmails",
                        "staging", reader)
                1 -> productionEmails = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productionEmails",
                        "production", reader)
                2 -> acceptanceEmails = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptanceEmails",
                        "acceptance", reader)
                3 -> customEmails = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customEmails",
                        "custom", reader)
            }
        }
        reader.endObject()
        // These checks run in staging, production, acceptance, custom order, so the first absent
        // key decides the exception.
        if (stagingEmails == null) {
            throw Util.missingProperty("stagingEmails", "staging", reader)
        }
        if (productionEmails == null) {
            throw Util.missingProperty("productionEmails", "production", reader)
        }
        if (acceptanceEmails == null) {
            throw Util.missingProperty("acceptanceEmails", "acceptance", reader)
        }
        if (customEmails == null) {
            throw Util.missingProperty("customEmails", "custom", reader)
        }
        return EmailFile(
            stagingEmails = stagingEmails,
            productionEmails = productionEmails,
            acceptanceEmails = acceptanceEmails,
            customEmails = customEmails
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailFile?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null, and the nullSafe wrapper handles
            // that case instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("staging")
        listAdapter.toJson(writer, value_.stagingEmails)
        writer.name("production")
        listAdapter.toJson(writer, value_.productionEmails)
        writer.name("acceptance")
        listAdapter.toJson(writer, value_.acceptanceEmails)
        writer.name("custom")
        listAdapter.toJson(writer, value_.customEmails)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(EmailFile)") }
}
