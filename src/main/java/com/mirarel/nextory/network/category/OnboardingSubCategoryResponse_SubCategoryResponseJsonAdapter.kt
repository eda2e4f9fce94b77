/*
 * Maps a JSON object with an integer "id" and a string "title" to and from
 * OnboardingSubCategoryResponse.SubCategoryResponse. Both fields are required and non-null, and
 * any other keys are skipped.
 */
package com.mirarel.nextory.network.category

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardingSubCategoryResponse_SubCategoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingSubCategoryResponse.SubCategoryResponse>() {
    /**
     * Index 0 is "id" and index 1 is "title", which matches the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OnboardingSubCategoryResponse.SubCategoryResponse {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null

        // A repeated key keeps the last value read, and a JSON null for either field throws
        // unexpectedNull inside the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing field is only detected after endObject. id is checked before title, so an
        // object missing both reports id.
        return OnboardingSubCategoryResponse.SubCategoryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Writes id and then title. A null value_ throws instead of writing JSON null, so nullable use
     * needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingSubCategoryResponse.SubCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(71, "GeneratedJsonAdapter(OnboardingSubCategoryResponse.SubCategoryResponse)")
}
