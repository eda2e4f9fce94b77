/*
 * Converts a CategoryListResponse to and from a JSON object with one categories array, handing
 * each element to the CategoryResponse adapter that Moshi supplies. fromJson reads the key into a
 * nullable local and builds the result after the object ends.
 */
package com.mirarel.nextory.network.category

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryListResponse>() {
    /**
     * Only categories maps to index 0; every other key yields -1 and is skipped together with its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfCategoryResponseAdapter: JsonAdapter<List<CategoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryResponse::class.java),
            emptySet(),
            "categories"
        )

    override fun fromJson(reader: JsonReader): CategoryListResponse {
        var categories: List<CategoryResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws here, while a missing key is reported later as a
                // missing property. A repeated key keeps the last array.
                0 -> categories = listOfCategoryResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "categories",
                        "categories",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CategoryListResponse(
            categories = categories ?: throw Util.missingProperty(
                "categories",
                "categories",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CategoryListResponse?,
    ) {
        // Null values are refused, and callers wanting null support wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("categories")
        listOfCategoryResponseAdapter.toJson(writer, value.categories)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, for use when printing adapters.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryListResponse)"
    }
}
