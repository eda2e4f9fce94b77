/*
 * Converts between a JSON object with a single themes array and ThemeCollectionListResponse. Each
 * array element is handed to whatever adapter the supplied Moshi returns for
 * ThemeCollectionResponse, so this class only handles the outer object.
 */
package com.mirarel.nextory.network.themes

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThemeCollectionListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThemeCollectionListResponse>() {
    private val options = JsonReader.Options.of("themes")

    /**
     * The parameterized List type makes Moshi build a list adapter that delegates each element to
     * the ThemeCollectionResponse adapter.
     */
    private val themesAdapter: JsonAdapter<List<ThemeCollectionResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ThemeCollectionResponse::class.java),
        emptySet(), "themes"
    )

    public override fun toString(): String = AdapterNames.build(49, "GeneratedJsonAdapter(ThemeCollectionListResponse)")

    /**
     * An object without a themes key fails with missingProperty, and themes: null fails with
     * unexpectedNull. An empty array yields an empty list.
     */
    public override fun fromJson(reader: JsonReader): ThemeCollectionListResponse {
        var themes: List<ThemeCollectionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    themes = themesAdapter.fromJson(reader)
                    if (themes == null) {
                        throw Util.unexpectedNull("themes", "themes", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping lets extra server keys pass without failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThemeCollectionListResponse(
            themes = themes ?: throw Util.missingProperty("themes", "themes", reader)
        )
    }

    /**
     * Always writes the object with exactly one themes key.
     */
    public override fun toJson(writer: JsonWriter, value_: ThemeCollectionListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("themes")
        themesAdapter.toJson(writer, value_.themes)
        writer.endObject()
    }
}
