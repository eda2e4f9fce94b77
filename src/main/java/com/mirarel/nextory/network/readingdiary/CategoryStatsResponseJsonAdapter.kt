/*
 * Converts between JSON objects and CategoryStatsResponse for Moshi. Reading walks the object's
 * keys once and matches each against options by index. It passes values to the Int and list
 * adapters and skips unknown keys. After endObject, both fields must have been seen, or a
 * missing-property error is thrown. Writing emits the two keys in a fixed order through the same
 * adapters.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryStatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryStatsResponse>() {

    /**
     * The index order here is what the when branches in fromJson rely on: 0 is total_count and 1
     * is category_list. Reordering these strings without changing the branches would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "category_list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val categoryListAdapter: JsonAdapter<List<CategoryStatsItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryStatsItemResponse::class.java), emptySet(), "categoryList")

    override fun fromJson(reader: JsonReader): CategoryStatsResponse {
        var totalCount: Int? = null
        var categoryList: List<CategoryStatsItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key only fails after the loop.
                // A repeated key overwrites the earlier value. For
                // {"total_count":3,"category_list":[],"x":1} the result is a count of 3 with an
                // empty list, and x is skipped.
                0 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                1 -> categoryList = categoryListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryList", "category_list", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return CategoryStatsResponse(
            totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            categoryList ?: throw Util.missingProperty("categoryList", "category_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryStatsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count"); intAdapter.toJson(writer, value.totalCount)
        writer.name("category_list"); categoryListAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(43, "GeneratedJsonAdapter(CategoryStatsResponse)")
}
