/*
 * Reads and writes banner content as JSON, with a required message string and an actions list. The
 * list is delegated to whatever adapter the Moshi instance supplies for List of Action. fromJson
 * consumes the object key by key, ignoring unknown keys, and fills in defaults only after the
 * loop. toJson writes message, then actions.
 */
package com.mirarel.nextory.data.inappmessaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlueShiftInAppMessage_BannerContentJsonAdapter(moshi: Moshi) :
        JsonAdapter<BlueShiftInAppMessage.BannerContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "actions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "message")

    /**
     * The parameterized List<Action> type lets Moshi resolve an adapter for the list elements as
     * well as for the list itself.
     */
    private val listOfActionAdapter: JsonAdapter<List<BlueShiftInAppMessage.Action>> =
            moshi.adapter<List<BlueShiftInAppMessage.Action>>(Types.newParameterizedType(List::class.java, BlueShiftInAppMessage.Action::class.java), emptySet(), "actions")

    override fun fromJson(reader: JsonReader): BlueShiftInAppMessage.BannerContent {
        var message: String? = null
        var actions: List<BlueShiftInAppMessage.Action>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                // An explicit null actions value throws, whereas an absent actions key falls back
                // to an empty list below.
                1 -> actions = listOfActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actions", "actions", reader)
                -1 -> {
                    // The unknown key's value is skipped too, so the reader stays positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message":"Hi"} yields message Hi with an empty actions list, while an
        // object without message throws as a missing property.
        return BlueShiftInAppMessage.BannerContent(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                actions = actions ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlueShiftInAppMessage.BannerContent?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("actions")
        listOfActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    /**
     * The capacity of 57 equals the appended text's length (20 + 1 + 21 + 1 + 13 + 1), so no
     * resizing happens.
     */
    override fun toString(): String =
            buildString(57) { append("GeneratedJsonAdapter(BlueShiftInAppMessage.BannerContent)") }
}
