/*
 * Reads and writes the one-key JSON object {"comments": [...]} as ReviewsPageResponse. It
 * delegates each array element to the ReviewResponse adapter that Moshi supplies for
 * List<ReviewResponse>. Other keys are skipped, and comments is required and may not be null.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.AdapterNames

class ReviewsPageResponseJsonAdapter(moshi: Moshi): JsonAdapter<ReviewsPageResponse>() {
    val options = JsonReader.Options.of("comments")

    /**
     * Types.newParameterizedType carries the element type, so Moshi resolves a list adapter whose
     * items go through ReviewResponse's adapter.
     */
    val reviewsAdapter: JsonAdapter<List<ReviewResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReviewResponse::class.java), emptySet(), "reviews")

    override fun fromJson(reader: JsonReader): ReviewsPageResponse {
        reader.beginObject()
        var reviews: List<ReviewResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array is accepted and yields an empty list. Only null fails here.
                0 -> reviews = this.reviewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reviews",
                    "comments",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this throws missingProperty for reviews, reporting the JSON key comments.
        return ReviewsPageResponse(
            reviews = reviews ?: throw Util.missingProperty("reviews", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewsPageResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("comments")
        this.reviewsAdapter.toJson(writer, value_.reviews)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(41, "GeneratedJsonAdapter(ReviewsPageResponse)")

}
