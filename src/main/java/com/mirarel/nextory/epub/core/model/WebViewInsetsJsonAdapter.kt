/*
 * Converts WebViewInsets to and from a JSON object with the keys top, left, bottom and right.
 * fromJson collects each key into a nullable Int local, skips unknown keys and fails once the
 * object has closed if any of the four is missing. Every field uses the same Int delegate from
 * Moshi. toJson writes the four keys in a fixed order and refuses a null value.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class WebViewInsetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebViewInsets>() {
    /**
     * selectName returns a name's index in this list, and that index picks the when branch, so 0
     * is top and 3 is right.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "top",
            "left",
            "bottom",
            "right",
        )

    /**
     * A single delegate reads and writes all four sides.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "top",
        )

    override fun fromJson(reader: JsonReader): WebViewInsets {
        reader.beginObject()
        var top: Int? = null
        var left: Int? = null
        var bottom: Int? = null
        var right: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a JSON null value throws here; an absent key is only reported
                // after endObject.
                0 ->
                    top =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("top", "top", reader)
                1 ->
                    left =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("left", "left", reader)
                2 ->
                    bottom =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bottom", "bottom", reader)
                3 ->
                    right =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("right", "right", reader)
            }
        }

        reader.endObject()

        // Checks follow the order top, left, bottom, right. For example, an object holding only
        // bottom fails on top.
        if (top == null) {
            throw Util.missingProperty("top", "top", reader)
        }

        if (left == null) {
            throw Util.missingProperty("left", "left", reader)
        }

        if (bottom == null) {
            throw Util.missingProperty("bottom", "bottom", reader)
        }

        if (right == null) {
            throw Util.missingProperty("right", "right", reader)
        }

        return WebViewInsets(
            top = top,
            left = left,
            bottom = bottom,
            right = right,
        )
    }

    /**
     * A null value throws at once, before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: WebViewInsets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output order is fixed, no matter which order the keys had when they were read.
        writer.beginObject()
        writer.name("top")
        intAdapter.toJson(writer, value_.top)
        writer.name("left")
        intAdapter.toJson(writer, value_.left)
        writer.name("bottom")
        intAdapter.toJson(writer, value_.bottom)
        writer.name("right")
        intAdapter.toJson(writer, value_.right)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the text's length: 20 for the prefix, 2 for the parentheses and 13
     * for WebViewInsets.
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(WebViewInsets)") }
}
