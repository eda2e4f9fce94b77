/*
 * Decodes a message in two passes. A peeked copy of the reader finds the type label, then the real
 * reader is handed whole to that kind's adapter. Encoding writes the type label first and flattens
 * the kind's own fields into the same object.
 */
package com.mirarel.nextory.data.inappmessaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.InAppMessageType

/**
 * Moshi's adapter for the sealed BlueShiftInAppMessage: the kind comes from its "type" (an
 * InAppMessageType alias) and that kind's adapter reads the rest; another type is an error.
 */
class BlueShiftInAppMessageJsonAdapter(moshi: Moshi) : JsonAdapter<BlueShiftInAppMessage>() {
    private val typeName = JsonReader.Options.of("type")
    /**
     * The order here must match adapters and the indices in toJson: 0 is Modal, 1 is Banner, 2 is
     * Html.
     */
    private val labels = JsonReader.Options.of(InAppMessageType.Modal.alias, InAppMessageType.Banner.alias, InAppMessageType.Html.alias)
    private val adapters: List<JsonAdapter<out BlueShiftInAppMessage>> = listOf(
        moshi.adapter(BlueShiftInAppMessage.Modal::class.java),
        moshi.adapter(BlueShiftInAppMessage.Banner::class.java),
        moshi.adapter(BlueShiftInAppMessage.Html::class.java))

    override fun fromJson(reader: JsonReader): BlueShiftInAppMessage? {
        // peekJson leaves the main reader untouched, so the chosen adapter still starts at the
        // object's opening brace.
        val index = reader.peekJson().use { labelIndex(it) }
        return adapters[index].fromJson(reader)
    }

    private fun labelIndex(reader: JsonReader): Int {
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key is skipped with its value, so "type" may appear anywhere in the
            // object.
            if (reader.selectName(typeName) == -1) { reader.skipName(); reader.skipValue(); continue }
            val index = reader.selectString(labels)
            // selectString consumes nothing on a miss, so nextString can still read the unknown
            // value for the message.
            if (index == -1) throw JsonDataException("Unknown in-app message type '${reader.nextString()}' at ${reader.path}")
            return index
        }
        throw JsonDataException("Missing in-app message type at ${reader.path}")
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: BlueShiftInAppMessage?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val index = when (value) { is BlueShiftInAppMessage.Modal -> 0; is BlueShiftInAppMessage.Banner -> 1; is BlueShiftInAppMessage.Html -> 2 }
        writer.beginObject()
        writer.name("type").value(labels.strings()[index])
        // Flattening merges the kind adapter's object into the one opened above. For example, a
        // Banner becomes one object holding its type label and its own fields, not a nested
        // object.
        val token = writer.beginFlatten()
        (adapters[index] as JsonAdapter<BlueShiftInAppMessage>).toJson(writer, value)
        writer.endFlatten(token)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BlueShiftInAppMessage)"
}
