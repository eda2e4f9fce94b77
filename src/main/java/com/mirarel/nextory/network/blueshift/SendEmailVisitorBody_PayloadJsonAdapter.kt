/*
 * Reads and writes the Payload object, mapping its single customer_id key to customerId. Unknown
 * keys are skipped and an explicit null value throws at once. An absent key throws once the whole
 * object has been read.
 */
package com.mirarel.nextory.network.blueshift

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendEmailVisitorBody_PayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SendEmailVisitorBody.Payload>() {

    /**
     * Index 0 in this list is the branch selected below for customer_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "customerId")

    override fun fromJson(reader: JsonReader): SendEmailVisitorBody.Payload {
        var customerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerId =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerId",
                        "customer_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // customerId may still be an empty string; only absence or null is rejected.
        return SendEmailVisitorBody.Payload(
            customerId = customerId ?: throw missingProperty("customerId", "customer_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendEmailVisitorBody.Payload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output is always exactly one key, whatever extra keys were skipped while reading.
        writer.beginObject()
        writer.name("customer_id")
        stringAdapter.toJson(writer, value.customerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendEmailVisitorBody.Payload)"
}
