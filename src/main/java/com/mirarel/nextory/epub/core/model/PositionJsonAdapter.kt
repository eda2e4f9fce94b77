/*
 * Converts Position to and from a JSON object with exactly six keys. fromJson walks the object
 * once and matches each name against the options table. It hands each value to a per-type delegate
 * adapter that the Moshi instance supplied at construction, and it skips unknown keys. Every field
 * stays in a nullable local until the object ends and is checked only then, so a missing key is
 * reported after the whole object has been consumed. toJson writes all six keys and refuses a null
 * Position.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PositionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Position>() {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches 0 to 5 depend on this order and must be renumbered if it changes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "index",
            "href",
            "cfi",
            "displayed",
            "location",
            "percentage",
        )

    /**
     * One delegate serves both Int fields, index and location.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "index",
        )

    /**
     * One delegate serves both String fields, href and cfi.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "href",
        )

    private val displayedAdapter: JsonAdapter<Displayed> =
        moshi.adapter(
            Displayed::class.java,
            emptySet(),
            "displayed",
        )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.javaPrimitiveType,
            emptySet(),
            "percentage",
        )

    override fun fromJson(reader: JsonReader): Position {
        reader.beginObject()
        var index: Int? = null
        var href: String? = null
        var cfi: String? = null
        var displayed: Displayed? = null
        var location: Int? = null
        var percentage: Float? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; a key seen twice simply
            // overwrites the earlier local, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested or not, are dropped, so
                    // extra keys in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here with unexpectedNull, which differs from
                // an absent key; the absent case is only caught after the loop.
                0 ->
                    index =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("index", "index", reader)
                1 ->
                    href =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("href", "href", reader)
                2 ->
                    cfi =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cfi", "cfi", reader)
                3 ->
                    displayed =
                        displayedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "displayed",
                                "displayed",
                                reader,
                            )
                4 ->
                    location =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "location",
                                "location",
                                reader,
                            )
                5 ->
                    percentage =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "percentage",
                                "percentage",
                                reader,
                            )
            }
        }

        reader.endObject()

        // The checks run in declaration order, so the first missing key is the one reported. For
        // example, {"href":"a","cfi":"b"} fails on index even though four keys are absent.
        if (index == null) {
            throw Util.missingProperty("index", "index", reader)
        }

        if (href == null) {
            throw Util.missingProperty("href", "href", reader)
        }

        if (cfi == null) {
            throw Util.missingProperty("cfi", "cfi", reader)
        }

        if (displayed == null) {
            throw Util.missingProperty("displayed", "displayed", reader)
        }

        if (location == null) {
            throw Util.missingProperty("location", "location", reader)
        }

        if (percentage == null) {
            throw Util.missingProperty("percentage", "percentage", reader)
        }

        // Each local has passed its null check above, so it smart-casts to the non-null
        // constructor parameter.
        return Position(
            index = index,
            href = href,
            cfi = cfi,
            displayed = displayed,
            location = location,
            percentage = percentage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Position?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys always come out in declaration order, index first and percentage last, whatever
        // order the input used.
        writer.beginObject()
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("href")
        stringAdapter.toJson(writer, value_.href)
        writer.name("cfi")
        stringAdapter.toJson(writer, value_.cfi)
        writer.name("displayed")
        displayedAdapter.toJson(writer, value_.displayed)
        writer.name("location")
        intAdapter.toJson(writer, value_.location)
        writer.name("percentage")
        floatAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of the appended text: 20 for the prefix, 2 for the
     * parentheses and 8 for Position.
     */
    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(Position)") }
}
