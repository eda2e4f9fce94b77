/*
 * Converts JSON objects with id, title and ratings keys to RatingStatsItemResponse and back.
 * fromJson scans the keys in whatever order they arrive. It decodes id and ratings with one Int
 * adapter and title with a String adapter, and ignores other keys. It throws if any of the three
 * is null or absent. toJson writes id, title and ratings in that order with the same adapters.
 */
package com.mirarel.nextory.network.readingdiary

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingStatsItemResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<RatingStatsItemResponse>() {

    /**
     * Positions 0, 1 and 2 here correspond to the when branches in fromJson and decide which local
     * variable each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "ratings")

    private val ratingIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "ratingId")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): RatingStatsItemResponse {
        var ratingId: Int? = null
        var title: String? = null
        var ratings: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ratingId = ratingIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratingId", "id", reader)
                1 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // The Int adapter fetched for ratingId also decodes ratings. Both properties are
                // Int, so one adapter serves both.
                2 -> ratings = ratingIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ratings", "ratings", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id": 4, "title": "x"} ends the loop with ratings still null, so building
        // the response throws for ratings.
        return RatingStatsItemResponse(
            ratingId = ratingId ?: throw Util.missingProperty("ratingId", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            ratings = ratings ?: throw Util.missingProperty("ratings", "ratings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RatingStatsItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        ratingIdAdapter.toJson(writer, value.ratingId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("ratings")
        ratingIdAdapter.toJson(writer, value.ratings)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(45, "GeneratedJsonAdapter(RatingStatsItemResponse)")
}
