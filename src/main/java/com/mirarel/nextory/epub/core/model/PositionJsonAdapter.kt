package com.mirarel.nextory.epub.core.model

import unnamed.AdapterNames
import unnamed.ComposeNodeSetup
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Reads and writes Position as a JSON object with exactly the six keys in options. Every key is
 * required and none may be null.
 */
class PositionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Position>() {
    /**
     * The order matters: the index of a name here is the case number in the when in a(), so
     * reordering breaks field mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a(
            "index",
            "href",
            "cfi",
            "displayed",
            "location",
            "percentage",
        )

    /**
     * One Int adapter serves both index and location. The "index" argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.c(
            Int::class.javaPrimitiveType,
            emptySet(),
            "index",
        )

    /**
     * Shared by href and cfi, since both are String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.c(
            String::class.java,
            emptySet(),
            "href",
        )

    private val displayedAdapter: JsonAdapter<Displayed> =
        moshi.c(
            Displayed::class.java,
            emptySet(),
            "displayed",
        )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.c(
            Float::class.javaPrimitiveType,
            emptySet(),
            "percentage",
        )

    /**
     * Keys may appear in any order. A repeated key keeps its last value.
     */
    override fun a(reader: JsonReader): Position {
        reader.b()
        var index: Int? = null
        var href: String? = null
        var cfi: String? = null
        var displayed: Displayed? = null
        var location: Int? = null
        var percentage: Float? = null
        while (reader.l()) {
            when (reader.B(options)) {
                -1 -> {
                    reader.E()
                    reader.H()
                }
                // An explicit JSON null fails here at once, instead of reaching the missing-field
                // checks below.
                0 ->
                    index =
                        intAdapter.a(reader)
                            ?: throw Util.l("index", "index", reader)
                1 ->
                    href =
                        stringAdapter.a(reader)
                            ?: throw Util.l("href", "href", reader)
                2 ->
                    cfi =
                        stringAdapter.a(reader)
                            ?: throw Util.l("cfi", "cfi", reader)
                3 ->
                    displayed =
                        displayedAdapter.a(reader)
                            ?: throw Util.l(
                                "displayed",
                                "displayed",
                                reader,
                            )
                4 ->
                    location =
                        intAdapter.a(reader)
                            ?: throw Util.l(
                                "location",
                                "location",
                                reader,
                            )
                5 ->
                    percentage =
                        floatAdapter.a(reader)
                            ?: throw Util.l(
                                "percentage",
                                "percentage",
                                reader,
                            )
            }
        }

        // The object must be closed before the checks below, so the errors report the end of the
        // object.
        reader.f()

        // An absent key leaves its local null. Each check below throws for the first such field,
        // in declaration order.
        if (index == null) {
            throw Util.f("index", "index", reader)
        }

        if (href == null) {
            throw Util.f("href", "href", reader)
        }

        if (cfi == null) {
            throw Util.f("cfi", "cfi", reader)
        }

        if (displayed == null) {
            throw Util.f("displayed", "displayed", reader)
        }

        if (location == null) {
            throw Util.f("location", "location", reader)
        }

        if (percentage == null) {
            throw Util.f("percentage", "percentage", reader)
        }

        return Position(
            index = index,
            href = href,
            cfi = cfi,
            displayed = displayed,
            location = location,
            percentage = percentage,
        )
    }

    /**
     * Only non-null values are accepted. Callers needing null must wrap the adapter.
     */
    override fun e(writer: JsonWriter, value_: Position?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options.
        writer.b()
        writer.f("index")
        intAdapter.e(writer, value_.index)
        writer.f("href")
        stringAdapter.e(writer, value_.href)
        writer.f("cfi")
        stringAdapter.e(writer, value_.cfi)
        writer.f("displayed")
        displayedAdapter.e(writer, value_.displayed)
        writer.f("location")
        // This call takes the location value and the next key name, so "percentage" gets no
        // separate writer.f call before the float is written.
        ComposeNodeSetup.u(value_.location, intAdapter, writer, "percentage")
        floatAdapter.e(writer, value_.percentage)
        writer.e()
    }

    /**
     * The 30 matches the length of the string passed with it.
     */
    override fun toString(): String =
        AdapterNames.b(30, "GeneratedJsonAdapter(Position)")
}
