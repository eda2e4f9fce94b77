/*
 * Converts ReaderSettingsBody to and from JSON with Moshi, using the same seven keys as the
 * book-settings response. fromJson collects each known key into a nullable local, skips unknown
 * keys, and builds the object only after the closing brace. Because the class declares no
 * defaults, every key must be present and non-null. toJson writes all seven keys in a fixed order,
 * so its output can be read by this adapter and by the response adapter.
 */
package com.mirarel.nextory.network.booksettings

import com.mirarel.nextory.network.booksettings.UpdateBookSettingsBody.ReaderSettingsBody
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateBookSettingsBody_ReaderSettingsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateBookSettingsBody.ReaderSettingsBody>() {
    /**
     * selectName returns the index of the matching string here, and that index picks the case
     * below, so this order must match the case numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "audio_speed",
        "font_size",
        "font_family",
        "margin_size",
        "sleep_timer",
        "spread",
        "theme",
    )

    /**
     * Four adapters cover seven fields: a Float adapter for audio_speed, an Int adapter for
     * font_size and sleep_timer, a String adapter for font_family, margin_size and theme, and a
     * Boolean adapter for spread.
     */
    private val audioSpeedAdapter: JsonAdapter<Float> = moshi.adapter<Float>(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "audioSpeed",
    )

    private val fontSizeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "fontSize",
    )

    private val fontFamilyAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "fontFamily",
    )

    private val spreadAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "spread",
    )

    override fun fromJson(reader: JsonReader): ReaderSettingsBody =
        run {
            // Every local starts as null to mark its key as not yet seen; no mask is needed
            // because a missing key is always an error here.
            var audioSpeed: Float? = null
            var fontSize: Int? = null
            var fontFamily: String? = null
            var marginSize: String? = null
            var sleepTimer: Int? = null
            var spread: Boolean? = null
            var theme: String? = null
            // beginObject throws if the next token does not start an object, so a JSON array or
            // scalar fails before any field is read.
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are consumed and dropped, so extra fields
                        // do not stop parsing.
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        audioSpeed = audioSpeedAdapter.fromJson(reader)
                        // A present key with a JSON null value throws at once, and unexpectedNull
                        // names both the Kotlin property and the JSON key; this is a different
                        // error from the missing-key error raised after the loop.
                        if (audioSpeed == null) {
                            throw Util.unexpectedNull(
                                "audioSpeed",
                                "audio_speed",
                                reader
                            )
                        }
                    }

                    1 -> {
                        fontSize = fontSizeAdapter.fromJson(reader)
                        if (fontSize == null) {
                            throw Util.unexpectedNull(
                                "fontSize",
                                "font_size",
                                reader
                            )
                        }
                    }

                    2 -> {
                        fontFamily = fontFamilyAdapter.fromJson(reader)
                        if (fontFamily == null) {
                            throw Util.unexpectedNull(
                                "fontFamily",
                                "font_family",
                                reader
                            )
                        }
                    }

                    3 -> {
                        marginSize = fontFamilyAdapter.fromJson(reader)
                        if (marginSize == null) {
                            throw Util.unexpectedNull(
                                "marginSize",
                                "margin_size",
                                reader
                            )
                        }
                    }

                    4 -> {
                        // sleep_timer is read through the Int adapter created for font_size.
                        sleepTimer = fontSizeAdapter.fromJson(reader)
                        if (sleepTimer == null) {
                            throw Util.unexpectedNull(
                                "sleepTimer",
                                "sleep_timer",
                                reader
                            )
                        }
                    }

                    5 -> {
                        spread = spreadAdapter.fromJson(reader)
                        if (spread == null) {
                            throw Util.unexpectedNull(
                                "spread",
                                "spread",
                                reader
                            )
                        }
                    }

                    6 -> {
                        theme = fontFamilyAdapter.fromJson(reader)
                        if (theme == null) {
                            throw Util.unexpectedNull(
                                "theme",
                                "theme",
                                reader
                            )
                        }
                    }
                }
            }
            reader.endObject()
            // Each absent key throws Moshi's missing-property error, and the keys are checked in
            // declaration order. For input holding only font_size and theme, the error names
            // audioSpeed, the first missing one, and the later gaps go unreported.
            ReaderSettingsBody(
                audioSpeed = audioSpeed
                    ?: throw Util.missingProperty(
                        "audioSpeed",
                        "audio_speed",
                        reader
                    ),
                fontSize = fontSize
                    ?: throw Util.missingProperty(
                        "fontSize",
                        "font_size",
                        reader
                    ),
                fontFamily = fontFamily
                    ?: throw Util.missingProperty(
                        "fontFamily",
                        "font_family",
                        reader
                    ),
                marginSize = marginSize
                    ?: throw Util.missingProperty(
                        "marginSize",
                        "margin_size",
                        reader
                    ),
                sleepTimer = sleepTimer
                    ?: throw Util.missingProperty(
                        "sleepTimer",
                        "sleep_timer",
                        reader
                    ),
                spread = spread
                    ?: throw Util.missingProperty(
                        "spread",
                        "spread",
                        reader
                    ),
                theme = theme
                    ?: throw Util.missingProperty(
                        "theme",
                        "theme",
                        reader
                    )
            )
        }

    /**
     * Every property of the class is non-null, so all seven keys are always written; a null value
     * argument throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReaderSettingsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio_speed")
        audioSpeedAdapter.toJson(writer, value.audioSpeed)
        writer.name("font_size")
        fontSizeAdapter.toJson(writer, value.fontSize)
        writer.name("font_family")
        fontFamilyAdapter.toJson(writer, value.fontFamily)
        writer.name("margin_size")
        fontFamilyAdapter.toJson(writer, value.marginSize)
        writer.name("sleep_timer")
        fontSizeAdapter.toJson(writer, value.sleepTimer)
        writer.name("spread")
        spreadAdapter.toJson(writer, value.spread)
        writer.name("theme")
        fontFamilyAdapter.toJson(writer, value.theme)
        writer.endObject()
    }

    override fun toString(): String =
        AdapterNames.build(63, "GeneratedJsonAdapter(UpdateBookSettingsBody.ReaderSettingsBody)")
}
