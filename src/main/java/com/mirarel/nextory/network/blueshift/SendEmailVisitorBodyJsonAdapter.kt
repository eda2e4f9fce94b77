/*
 * Converts SendEmailVisitorBody to and from JSON while honouring its two default arguments. While
 * reading, a bit mask records which of source and eventName were present; the payload is handed to
 * the Payload adapter and must appear. When both defaulted keys are present, the normal
 * constructor is called. Otherwise a reflective constructor that accepts the mask fills in the
 * defaults for the absent keys. Writing always emits all three keys, defaults included.
 */
package com.mirarel.nextory.network.blueshift

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendEmailVisitorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailVisitorBody>() {
    @Volatile
    private var constructorRef: Constructor<SendEmailVisitorBody>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("source", "eventName", "payload")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "source")

    private val payloadAdapter: JsonAdapter<SendEmailVisitorBody.Payload> =
        moshi.adapter<SendEmailVisitorBody.Payload>(
            SendEmailVisitorBody.Payload::class.java,
            emptySet(),
            "payload"
        )

    override fun fromJson(reader: JsonReader): SendEmailVisitorBody {
        var source: String? = null
        var eventName: String? = null
        var payload: SendEmailVisitorBody.Payload? = null
        // All bits start set, meaning every defaulted parameter uses its default; bit 0 stands for
        // source and bit 1 for eventName.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    source =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    eventName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("eventName",
                            "eventName", reader)
                    mask = mask and 2.inv()
                }
                // Payload has no default, so reading it leaves the mask unchanged.
                2 -> payload =
                    payloadAdapter.fromJson(reader) ?: throw unexpectedNull("payload", "payload",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: when both keys are seen, -1 and ~1 and ~2 gives -4, so the plain constructor
        // applies and the casts cannot fail.
        if (mask == -4) { // Both defaulted arguments are set
            return SendEmailVisitorBody(
                source = source as String,
                eventName = eventName as String,
                payload = payload ?: throw missingProperty("payload", "payload", reader)
            )
        }

        val constructorRef = this.constructorRef
            ?: SendEmailVisitorBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, SendEmailVisitorBody.Payload::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // With only source present the mask is -2: bit 1, still set, tells the constructor to use
        // the eventName default, and the trailing null fills the marker parameter.
        return constructorRef.newInstance(
            source,
            eventName,
            payload ?: throw missingProperty("payload", "payload", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SendEmailVisitorBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendEmailVisitorBody)"
}
