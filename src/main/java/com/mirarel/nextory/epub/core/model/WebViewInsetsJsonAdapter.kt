package com.mirarel.nextory.epub.core.model

import unnamed.AdapterNames
import unnamed.ComposeNodeSetup
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Maps WebViewInsets to a JSON object with keys top, left, bottom and right, all required non-null
 * Ints.
 */
class WebViewInsetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebViewInsets>() {
    /**
     * The position of each name is its case number in a(). Keep both in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a(
            "top",
            "left",
            "bottom",
            "right",
        )

    /**
     * One Int adapter serves all four sides. "top" only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.c(
            Int::class.javaPrimitiveType,
            emptySet(),
            "top",
        )

    override fun a(reader: JsonReader): WebViewInsets {
        reader.b()
        var top: Int? = null
        var left: Int? = null
        var bottom: Int? = null
        var right: Int? = null
        // Keys may come in any order, and the last duplicate wins.
        while (reader.l()) {
            when (reader.B(options)) {
                -1 -> {
                    reader.E()
                    reader.H()
                }
                0 ->
                    top =
                        intAdapter.a(reader)
                            ?: throw Util.l("top", "top", reader)
                1 ->
                    left =
                        intAdapter.a(reader)
                            ?: throw Util.l("left", "left", reader)
                2 ->
                    bottom =
                        intAdapter.a(reader)
                            ?: throw Util.l("bottom", "bottom", reader)
                3 ->
                    right =
                        intAdapter.a(reader)
                            ?: throw Util.l("right", "right", reader)
            }
        }

        reader.f()

        // A key absent from the input is reported here, checked in declaration order.
        if (top == null) {
            throw Util.f("top", "top", reader)
        }

        if (left == null) {
            throw Util.f("left", "left", reader)
        }

        if (bottom == null) {
            throw Util.f("bottom", "bottom", reader)
        }

        if (right == null) {
            throw Util.f("right", "right", reader)
        }

        return WebViewInsets(
            top = top,
            left = left,
            bottom = bottom,
            right = right,
        )
    }

    /**
     * Null values are rejected. Wrap the adapter to allow them.
     */
    override fun e(writer: JsonWriter, value_: WebViewInsets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.f("top")
        intAdapter.e(writer, value_.top)
        writer.f("left")
        // Each call writes one value plus the following key name, which is why "bottom" and
        // "right" have no writer.f call of their own.
        ComposeNodeSetup.u(value_.left, intAdapter, writer, "bottom")
        ComposeNodeSetup.u(value_.bottom, intAdapter, writer, "right")
        intAdapter.e(writer, value_.right)
        writer.e()
    }

    /**
     * The 35 matches the length of the accompanying string.
     */
    override fun toString(): String =
        AdapterNames.b(35, "GeneratedJsonAdapter(WebViewInsets)")
}
