/*
 * Reads and writes RatingStatsResponse, whose JSON carries a total_count integer and a
 * ratings_list array of items. fromJson matches keys by option index and hands the array to a list
 * adapter resolved from the Moshi instance. It skips unrecognised keys and requires both fields.
 * toJson emits both keys through the same adapters.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RatingStatsResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RatingStatsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "ratings_list")

    private val totalCountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalCount")

    /**
     * The JSON key is ratings_list while the property is ratingList, so both names appear in the
     * error calls below.
     */
    private val ratingListAdapter: JsonAdapter<List<RatingStatsItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RatingStatsItemResponse::class.java), emptySet(), "ratingList")

    override fun fromJson(reader: JsonReader): RatingStatsResponse {
        var totalCount: Int? = null
        var ratingList: List<RatingStatsItemResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = totalCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                // An empty array yields an empty list and is accepted. Only a JSON null or a
                // missing key fails. total_count is never checked against the list size.
                1 -> ratingList = ratingListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingList", "ratings_list", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return RatingStatsResponse(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            ratingList = ratingList ?: throw Util.missingProperty("ratingList", "ratings_list", reader)
        )
    }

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
        AdapterNames.build(41, "GeneratedJsonAdapter(RatingStatsResponse)")
}
