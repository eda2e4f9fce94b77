package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import unnamed.FieldNameOptions
import unnamed.JsonAdapter
import unnamed.JsonReader2
import unnamed.JsonUtil
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.PreferenceKeys

/**
 * Adapter for RatingStatsResponse; the nested list is parsed item by item.
 */
class RatingStatsResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RatingStatsResponse>() {

    private val options: FieldNameOptions = FieldNameOptions.of("total_count", "ratings_list")

    private val totalCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    /**
     * The list element type is carried by the parameterized type; each element must satisfy
     * RatingStatsItemResponse's required keys.
     */
    private val ratingListAdapter: JsonAdapter<List<RatingStatsItemResponse>> =
        moshi.adapter(PreferenceKeys.newParameterizedType(List::class.java, RatingStatsItemResponse::class.java), emptySet(), "ratingList")

    override fun fromJson(reader: JsonReader2): RatingStatsResponse {
        var totalCount: Int? = null
        var ratingList: List<RatingStatsItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = totalCountAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalCount", "total_count", reader)
                // A null list throws, but an empty array is accepted as an empty list.
                1 -> ratingList = ratingListAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("ratingList", "ratings_list", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The count is not checked against the list size.
        return RatingStatsResponse(
            totalCount = totalCount ?: throw JsonUtil.missingProperty("totalCount", "total_count", reader),
            ratingList = ratingList ?: throw JsonUtil.missingProperty("ratingList", "ratings_list", reader)
        )
    }

    /**
     * Keys are written in options order.
     */
    override fun toJson(writer: JsonWriter, value: RatingStatsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count"); totalCountAdapter.toJson(writer, value.totalCount)
        writer.name("ratings_list"); ratingListAdapter.toJson(writer, value.ratingList)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.describe(41, "GeneratedJsonAdapter(RatingStatsResponse)")
}
