/*
 * Converts ExternalProvidersResponse to and from JSON with Moshi, sending all five string fields
 * through one shared String adapter. fromJson walks the object key by key and keeps each
 * recognised value in a nullable local. It builds the data class only after endObject, so every
 * key must have appeared with a non-null value. toJson writes the five keys in a fixed order and
 * refuses a null object.
 */
package com.mirarel.nextory.network.login

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalProvidersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalProvidersResponse>() {
    /**
     * The list order defines the indexes selectName returns, so 0 is name and 4 is country_code.
     * The when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "logo", "redirect_url",
        "country_code")

    /**
     * The last argument is only the name Moshi uses in messages; the same adapter serves all five
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ExternalProvidersResponse? {
        var name: String? = null
        var title: String? = null
        var logoUrl: String? = null
        var redirectUrl: String? = null
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException naming the property and the JSON
                // key; a repeated key simply overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logo",
                        reader)
                3 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl",
                        "redirect_url", reader)
                4 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
                        "country_code", reader)
                -1 -> {
                    // selectName gave -1 for an unknown key, so its name and whole value, nested
                    // or not, are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared, and the first such one in argument
        // order is reported.
        return ExternalProvidersResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo", reader),
                redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect_url", reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalProvidersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(47,
            "GeneratedJsonAdapter(ExternalProvidersResponse)")
}
