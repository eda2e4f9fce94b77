/*
 * Converts ReviewResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches keys against a fixed options table and fills one local per field through shared String
 * and Float adapters. It skips unknown keys and builds the object only after the closing brace.
 * toJson writes all five fields back under their JSON names.
 */
package com.mirarel.nextory.network.product.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class ReviewResponseJsonAdapter(moshi: Moshi): JsonAdapter<ReviewResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is created_at and 4 is text.
     * Reordering this list without changing the when branches would swap fields.
     */
    val options = JsonReader.Options.of("created_at", "id", "pseudo", "rating", "text")

    /**
     * One String adapter serves created_at, id, pseudo and text. The third argument only names the
     * property in Moshi's error messages.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")
    val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): ReviewResponse {
        reader.beginObject()
        var createdAt: String? = null
        var id: String? = null
        var pseudo: String? = null
        var rating: Float? = null
        var body: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(this.options)) {
                // A JSON null for a required field fails at once, naming both the Kotlin property
                // and the JSON key.
                0 -> createdAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt",
                    "created_at",
                    reader
                )
                1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                2 -> pseudo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pseudo",
                    "pseudo",
                    reader
                )
                3 -> rating = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rating",
                    "rating",
                    reader
                )
                4 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body",
                    "text",
                    reader
                )
                -1 -> {
                    // For an unmatched key (-1), the name and its whole value, nested or not, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so for {"id":"7","text":"x"} the error reports
        // createdAt missing before pseudo or rating.
        return ReviewResponse(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            pseudo = pseudo ?: throw Util.missingProperty("pseudo", "pseudo", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            body = body ?: throw Util.missingProperty("body", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output order is fixed as created_at, id, pseudo, rating, text, whatever order the input
        // had.
        writer.beginObject()
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("pseudo")
        this.stringAdapter.toJson(writer, value_.pseudo)
        writer.name("rating")
        this.floatAdapter.toJson(writer, value_.rating)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(36, "GeneratedJsonAdapter(ReviewResponse)")

}
