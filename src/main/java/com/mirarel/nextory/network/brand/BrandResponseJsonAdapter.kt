/*
 * Converts a BrandResponse to and from a JSON object with the keys id, title and images, using one
 * Moshi sub-adapter per field type. fromJson stores each field in a nullable local as it walks the
 * keys, and builds the object only after the closing brace, so the keys may come in any order. An
 * explicit null and an absent key both end in an exception, while unknown keys are skipped.
 */
package com.mirarel.nextory.network.brand

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandResponse>() {
    /**
     * The index of each name here is the case number selected in fromJson: 0 is id, 1 is title, 2
     * is images. Reordering this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "images")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "imagesUrl"
    )

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): BrandResponse {
        var id: Int? = null
        var title: String? = null
        var images: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both its name and its whole
            // value are then skipped, so unknown nested content is consumed too.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )

                2 -> images = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "imagesUrl",
                        "images",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, which becomes a missing-property error
        // naming both the Kotlin property and the JSON key, for example imagesUrl and images.
        return BrandResponse(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            imagesUrl = images ?: throw Util.missingProperty(
                "imagesUrl",
                "images",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BrandResponse?,
    ) {
        // Null is refused here, and callers needing null support wrap this adapter with nullSafe.
        // Otherwise the three keys are always written, in the order id, title, images.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("images")
        listOfStringAdapter.toJson(writer, value.imagesUrl)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, for use when printing the adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandResponse)"
    }
}
