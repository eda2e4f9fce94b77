/*
 * Reads and writes an inbox message as a four-key JSON object. The keys hold the message id, a
 * timestamp read through the InstantAsString-qualified Instant adapter, the in-app message through
 * its own polymorphic adapter, and the inbox part. Reading collects the keys in any order into
 * local variables and builds the message only after the object ends.
 */
package com.mirarel.nextory.data.inappmessaging

import com.mirarel.nextory.network.json.InstantAsString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/** Moshi's adapter for BlueShiftInboxMessage (one inbox message's JSON as the SDK stores it); all four fields are required. */
class BlueShiftInboxMessageJsonAdapter(moshi: Moshi) : JsonAdapter<BlueShiftInboxMessage>() {
    private val options = JsonReader.Options.of("bsft_message_uuid", "timestamp", "inapp", "inbox")
    private val stringAdapter = moshi.adapter(String::class.java)
    /**
     * The qualifier selects the Instant adapter registered for InstantAsString. Moshi has no
     * Instant adapter of its own, so one must be registered or this constructor throws.
     */
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, InstantAsString::class.java)
    private val inAppAdapter = moshi.adapter(BlueShiftInAppMessage::class.java)
    private val inboxAdapter = moshi.adapter(BlueShiftInboxMessage.InboxMessage::class.java)

    override fun fromJson(reader: JsonReader): BlueShiftInboxMessage {
        var id: String? = null; var time: Instant? = null
        var inApp: BlueShiftInAppMessage? = null; var inbox: BlueShiftInboxMessage.InboxMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of options. A repeated key overwrites the earlier value,
            // and unknown keys are skipped.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, while an absent key
                // is only caught after the loop with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "bsft_message_uuid", reader)
                1 -> time = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timestamp", reader)
                2 -> inApp = inAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inAppMessage", "inapp", reader)
                3 -> inbox = inboxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inboxMessage", "inbox", reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return BlueShiftInboxMessage(
            id ?: throw Util.missingProperty("id", "bsft_message_uuid", reader),
            time ?: throw Util.missingProperty("timeStamp", "timestamp", reader),
            inApp ?: throw Util.missingProperty("inAppMessage", "inapp", reader),
            inbox ?: throw Util.missingProperty("inboxMessage", "inbox", reader))
    }

    override fun toJson(writer: JsonWriter, value: BlueShiftInboxMessage?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in a fixed order, each through the same adapter that reads it, so
        // fromJson reads this output back into the same four fields.
        writer.beginObject()
        writer.name("bsft_message_uuid"); stringAdapter.toJson(writer, value.id)
        writer.name("timestamp"); instantAdapter.toJson(writer, value.timeStamp)
        writer.name("inapp"); inAppAdapter.toJson(writer, value.inAppMessage)
        writer.name("inbox"); inboxAdapter.toJson(writer, value.inboxMessage)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(BlueShiftInboxMessage)"
}
