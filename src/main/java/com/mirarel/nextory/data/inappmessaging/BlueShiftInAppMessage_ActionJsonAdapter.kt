/*
 * Reads and writes a single in-app message action as JSON, mapping android_link to the optional
 * link and text to the required text. fromJson walks the object's keys by their index in the
 * options table, skips unknown keys, and builds the action once the object ends. toJson always
 * writes android_link first, then text.
 */
package com.mirarel.nextory.data.inappmessaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlueShiftInAppMessage_ActionJsonAdapter(moshi: Moshi) :
        JsonAdapter<BlueShiftInAppMessage.Action>() {
    /**
     * selectName returns indices in this order: 0 for android_link, 1 for text, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android_link", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.Action {
        var link: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null link is accepted, but a null text throws immediately.
                0 -> link = nullableStringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A text key that never appeared leaves text null, which is reported as a missing property
        // rather than as an unexpected null.
        return BlueShiftInAppMessage.Action(
                link = link,
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.Action?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("android_link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 50 equals the length of the appended text (20 + 1 + 21 + 1 + 6 + 1), so the
     * builder never grows.
     */
    override fun toString(): String =
            buildString(50) { append("GeneratedJsonAdapter(BlueShiftInAppMessage.Action)") }
}
