/*
 * Converts UpdateBookSettingsBody to and from JSON with Moshi by handing the nested
 * reader_settings object to the ReaderSettingsBody adapter obtained from the Moshi instance.
 * fromJson reads one known key, skips all others, and fails if reader_settings is null or absent.
 * toJson writes that single key around the nested adapter's output.
 */
package com.mirarel.nextory.network.booksettings

import com.mirarel.nextory.network.booksettings.UpdateBookSettingsBody.ReaderSettingsBody
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateBookSettingsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateBookSettingsBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reader_settings")

    /**
     * The adapter is resolved once, at construction; whatever Moshi supplies for
     * ReaderSettingsBody then sets the parsing rules for the nested object.
     */
    private val readerSettingsAdapter: JsonAdapter<ReaderSettingsBody> =
        moshi.adapter<ReaderSettingsBody>(
            ReaderSettingsBody::class.java,
            emptySet(),
            "readerSettings",
        )

    override fun fromJson(reader: JsonReader): UpdateBookSettingsBody =
        run {
            var readerSettings: ReaderSettingsBody? = null

            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        // A repeated reader_settings key replaces the earlier nested object, and
                        // an explicit null throws immediately.
                        readerSettings = readerSettingsAdapter.fromJson(reader)
                        if (readerSettings == null) {
                            throw Util.unexpectedNull(
                                "readerSettings",
                                "reader_settings",
                                reader
                            )
                        }
                    }
                }
            }
            reader.endObject()
            // This property has no default, so a body without reader_settings fails with Moshi's
            // missing-property error once the object is closed.
            UpdateBookSettingsBody(
                readerSettings = readerSettings
                    ?: throw Util.missingProperty(
                        "readerSettings",
                        "reader_settings",
                        reader
                    ),
            )
        }

    override fun toJson(writer: JsonWriter, value: UpdateBookSettingsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reader_settings")
        readerSettingsAdapter.toJson(writer, value.readerSettings)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(44, "GeneratedJsonAdapter(UpdateBookSettingsBody)")
}
