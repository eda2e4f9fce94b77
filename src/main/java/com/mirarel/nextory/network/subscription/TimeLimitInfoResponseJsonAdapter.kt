/*
 * Reads and writes a time-limit payload of three second counters, an optional label, an optional
 * last-updated timestamp and a reading flag, mapping snake_case JSON keys to the properties of
 * TimeLimitInfoResponse. The constructor fetches one delegate adapter per value type from the
 * supplied Moshi instance, and both directions reuse those delegates. fromJson consumes one JSON
 * object, fills local slots by key and builds the response only after the closing brace. toJson
 * always writes the six keys in a fixed order.
 */
package com.mirarel.nextory.network.subscription

import java.time.LocalDateTime
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeLimitInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeLimitInfoResponse>() {
    /**
     * The key order sets the indices selectName returns: 0 for total_remaining_secs through 5 for
     * allow_reading. Reordering these strings without reordering the branches in fromJson would
     * store values in the wrong properties.
     */
    private val options = JsonReader.Options.of("total_remaining_secs", "total_allowed_secs",
        "total_consumed_secs", "label", "last_updated", "allow_reading")

    /**
     * One Long adapter serves all three second counters; the trailing name only labels this lookup
     * in error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "totalRemainingSecs")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "label")

    /**
     * Looked up from the Moshi instance passed in, so construction fails if that instance cannot
     * supply an adapter for LocalDateTime.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "lastUpdated")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "allowReading")

    public override fun toString(): String = AdapterNames.build(43, "GeneratedJsonAdapter(TimeLimitInfoResponse)")

    public override fun fromJson(reader: JsonReader): TimeLimitInfoResponse {
        // Each slot starts null, so after the loop null means the key never appeared. A repeated
        // key simply overwrites the earlier value.
        var totalRemainingSecs: Long? = null
        var totalAllowedSecs: Long? = null
        var totalConsumedSecs: Long? = null
        var label: String? = null
        var lastUpdated: LocalDateTime? = null
        var allowReading: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalRemainingSecs = longAdapter.fromJson(reader)
                    // A key present with a JSON null is rejected here with unexpectedNull; a key
                    // that is absent is caught later with missingProperty.
                    if (totalRemainingSecs == null) {
                        throw Util.unexpectedNull("totalRemainingSecs",
                            "total_remaining_secs", reader)
                    }
                }

                1 -> {
                    totalAllowedSecs = longAdapter.fromJson(reader)
                    if (totalAllowedSecs == null) {
                        throw Util.unexpectedNull("totalAllowedSecs",
                            "total_allowed_secs", reader)
                    }
                }

                2 -> {
                    totalConsumedSecs = longAdapter.fromJson(reader)
                    if (totalConsumedSecs == null) {
                        throw Util.unexpectedNull("totalConsumedSecs",
                            "total_consumed_secs", reader)
                    }
                }

                // label and last_updated may be null or absent, and then stay null in the result.
                3 -> label = stringAdapter.fromJson(reader)
                4 -> lastUpdated = localDateTimeAdapter.fromJson(reader)
                5 -> {
                    allowReading = booleanAdapter.fromJson(reader)
                    if (allowReading == null) {
                        throw Util.unexpectedNull("allowReading", "allow_reading", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Missing required keys are detected only after the whole object has been read, so the
        // reader is already past the closing brace when missingProperty fires.
        reader.endObject()
        return TimeLimitInfoResponse(
            totalRemainingSecs = totalRemainingSecs
                ?: throw Util.missingProperty("totalRemainingSecs", "total_remaining_secs",
                    reader),
            totalAllowedSecs = totalAllowedSecs
                ?: throw Util.missingProperty("totalAllowedSecs", "total_allowed_secs",
                    reader),
            totalConsumedSecs = totalConsumedSecs
                ?: throw Util.missingProperty("totalConsumedSecs", "total_consumed_secs",
                    reader),
            label = label,
            lastUpdated = lastUpdated,
            allowReading = allowReading ?: throw Util.missingProperty("allowReading",
                "allow_reading", reader)
        )
    }

    /**
     * Writes every key even when label or lastUpdated is null; whether those nulls reach the
     * output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: TimeLimitInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_remaining_secs")
        longAdapter.toJson(writer, value_.totalRemainingSecs)
        writer.name("total_allowed_secs")
        longAdapter.toJson(writer, value_.totalAllowedSecs)
        writer.name("total_consumed_secs")
        longAdapter.toJson(writer, value_.totalConsumedSecs)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("last_updated")
        localDateTimeAdapter.toJson(writer, value_.lastUpdated)
        writer.name("allow_reading")
        booleanAdapter.toJson(writer, value_.allowReading)
        writer.endObject()
    }
}
