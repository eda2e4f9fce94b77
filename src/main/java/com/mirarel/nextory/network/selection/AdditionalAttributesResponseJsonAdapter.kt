/*
 * Reads and writes the one-field additional attributes object of a selection. fromJson keeps only
 * subtitle and skips every other key with its value. toJson writes that single key back.
 */
package com.mirarel.nextory.network.selection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter for AdditionalAttributesResponse (a selection's subtitle). */
class AdditionalAttributesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalAttributesResponse>() {
    private val options = JsonReader.Options.of("subtitle")
    private val stringAdapter = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): AdditionalAttributesResponse {
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 only for "subtitle". A missing subtitle or a JSON null leaves the
            // field null instead of failing.
            if (reader.selectName(options) == 0) subtitle = stringAdapter.fromJson(reader) else { reader.skipName(); reader.skipValue() }
        }
        reader.endObject()
        return AdditionalAttributesResponse(subtitle)
    }

    override fun toJson(writer: JsonWriter, value: AdditionalAttributesResponse?) {
        // A null value throws rather than writing JSON null, so nullable uses need nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subtitle"); stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AdditionalAttributesResponse)"
}
