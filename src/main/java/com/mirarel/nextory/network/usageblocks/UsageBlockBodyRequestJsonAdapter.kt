/*
 * Reads and writes UsageBlockBodyRequest as a JSON object with a single usageblocks array, and
 * delegates each element to the adapter Moshi supplies for UsageBlockRequest.
 */
package com.mirarel.nextory.network.usageblocks

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UsageBlockBodyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UsageBlockBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("usageblocks")
    /**
     * Built once per adapter from a parameterized List type, so Moshi resolves the element adapter
     * for UsageBlockRequest.
     */
    private val usageBlocksAdapter: JsonAdapter<List<UsageBlockRequest>> =
        moshi.adapter<List<UsageBlockRequest>>(
            Types.newParameterizedType(
                List::class.java,
                UsageBlockRequest::class.java
            ),
            emptySet(),
            "usageBlocks"
        )

    override fun fromJson(reader: JsonReader): UsageBlockBodyRequest {
        reader.beginObject()
        var _usageBlocks: List<UsageBlockRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null usageblocks value fails at once with unexpectedNull,
                    // while a missing key fails after the loop with missingProperty.
                    _usageBlocks = usageBlocksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "usageBlocks",
                            "usageblocks", reader
                        )
                }

                -1 -> {
                    // Keys other than usageblocks are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsageBlockBodyRequest(
            usageBlocks = _usageBlocks
                ?: throw Util.missingProperty("usageBlocks", "usageblocks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsageBlockBodyRequest?) {
        // Null input is refused here, and writing always emits the usageblocks key with the full
        // list.
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("usageblocks")
        usageBlocksAdapter.toJson(writer, value_.usageBlocks)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UsageBlockBodyRequest)"
}
