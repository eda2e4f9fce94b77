/*
 * Converts book-settings JSON to and from BookSettingsResponse with Moshi, using value adapters
 * taken from the Moshi instance at construction. fromJson matches each key against a fixed option
 * list, keeps the value in a local, and clears that key's bit in an int mask. Once the object
 * closes, a mask showing all seven keys calls the primary constructor directly. Any other mask
 * goes through Kotlin's defaults constructor, which is looked up by reflection and cached, so
 * absent keys take their declared defaults. toJson always writes all seven keys in option order.
 */
package com.mirarel.nextory.network.booksettings

import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BookSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookSettingsResponse>() {
    /**
     * selectName returns the index of the matching name in this list, and that index picks both
     * the case and the mask bit in fromJson, so the order here must stay in step with both.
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
     * Fields of the same type share one adapter: fontSizeAdapter also handles sleep_timer, and
     * fontFamilyAdapter also handles margin_size and theme.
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

    @Volatile
    private var cachedConstructor: Constructor<BookSettingsResponse>? = null

    override fun fromJson(reader: JsonReader): BookSettingsResponse =
        run {
            // Primitive locals start at placeholders rather than null because a missing one is
            // still passed to Constructor.newInstance, which rejects null for a primitive
            // parameter; the set mask bit makes Kotlin ignore the placeholder.
            var audioSpeed: Float? = 0f
            var fontSize: Int? = 0
            var fontFamily: String? = null
            var marginSize: String? = null
            var sleepTimer: Int? = 0
            var spread: Boolean? = false
            var theme: String? = null
            // All bits start set; bit n belongs to option index n and is cleared when that key is
            // read, so a bit that is still set means the default is used.
            var mask0 = -1
            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        audioSpeed = audioSpeedAdapter.fromJson(reader)
                        // An explicit JSON null throws Moshi's unexpected-null error instead of
                        // taking the default; only an absent key gets the default.
                        if (audioSpeed == null) {
                            throw Util.unexpectedNull(
                                "audioSpeed",
                                "audio_speed",
                                reader
                            )
                        }
                        // This clears bit 0, and the later cases clear bits 1 to 6 in option
                        // order; a repeated key keeps its last value and clears the same bit
                        // again.
                        mask0 = mask0 and 0xfffffffe.toInt()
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
                        mask0 = mask0 and 0xfffffffd.toInt()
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
                        mask0 = mask0 and 0xfffffffb.toInt()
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
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }

                    4 -> {
                        sleepTimer = fontSizeAdapter.fromJson(reader)
                        if (sleepTimer == null) {
                            throw Util.unexpectedNull(
                                "sleepTimer",
                                "sleep_timer",
                                reader
                            )
                        }
                        mask0 = mask0 and 0xffffffef.toInt()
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
                        mask0 = mask0 and 0xffffffdf.toInt()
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
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
            }
            reader.endObject()

            // Every property was read: no defaults needed
            if (mask0 == 0xffffff80.toInt()) {
                // With all seven bits cleared the mask is 0xffffff80, because the upper bits from
                // the initial -1 stay set; the non-null assertions hold because each case already
                // threw on null.
                BookSettingsResponse(
                    audioSpeed = audioSpeed!!,
                    fontSize = fontSize!!,
                    fontFamily = fontFamily as String,
                    marginSize = marginSize as String,
                    sleepTimer = sleepTimer!!,
                    spread = spread!!,
                    theme = theme as String,
                )
            } else {
                // Missing properties are filled in by the defaults constructor, driven by the mask
                val localConstructor: Constructor<BookSettingsResponse> =
                    this.cachedConstructor ?: BookSettingsResponse::class.java.getDeclaredConstructor(
                        Float::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // The lookup's parameter list is the seven property types, followed by the
                        // int mask and Moshi's default-constructor marker type.
                        this.cachedConstructor = it
                    }
                // For example, JSON holding only font_size and theme clears bits 1 and 6, giving
                // mask 0xffffffbd, so audioSpeed, fontFamily, marginSize, sleepTimer and spread
                // get their declared defaults; the trailing null fills the marker slot.
                localConstructor.newInstance(
                    audioSpeed,
                    fontSize,
                    fontFamily,
                    marginSize,
                    sleepTimer,
                    spread,
                    theme,
                    mask0,
                    null
                )
            }
        }

    /**
     * Every property is written even when it equals its default, so this output, read back by
     * fromJson, takes the direct-constructor branch; a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: BookSettingsResponse?) {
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
        AdapterNames.build(42, "GeneratedJsonAdapter(BookSettingsResponse)")
}
