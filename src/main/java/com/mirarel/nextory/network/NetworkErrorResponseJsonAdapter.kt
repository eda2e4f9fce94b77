/*
 * Reads and writes NetworkErrorResponse with Moshi and hands the nested object to the adapter
 * Moshi supplies for NetworkApiErrorResponse. fromJson matches the one known name, skips every
 * other name, and requires error to be present and non-null.
 */
package com.mirarel.nextory.network

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * This adapter is looked up once at construction and reused for every read and write of the
     * inner object.
     */
    private val networkApiErrorResponseAdapter: JsonAdapter<NetworkApiErrorResponse> =
        moshi.adapter(NetworkApiErrorResponse::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): NetworkErrorResponse {
        var error: NetworkApiErrorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under error fails here, while a missing error fails later at
                // construction.
                0 -> error =
                    networkApiErrorResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("error", "error", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If error appears twice, the last value wins, since each match overwrites the variable.
        return NetworkErrorResponse(
            error = error ?: throw missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        networkApiErrorResponseAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkErrorResponse)"
}
