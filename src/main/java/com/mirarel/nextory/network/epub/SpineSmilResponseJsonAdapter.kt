/*
 * Reads and writes SpineSmilResponse objects, where the two source strings are required and the
 * three integers fall back to the class defaults of 0. fromJson reads the object in one pass and
 * records in mask0 which integers arrived. If all three did, it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and kept in
 * cachedConstructor. toJson writes all five keys back in order.
 */
package com.mirarel.nextory.network.epub

import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpineSmilResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpineSmilResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text_src", "audio_src", "clip_start",
            "clip_end", "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "textSrc")

    /**
     * Shared by clip_start, clip_end and duration; a JSON null for any of them throws
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "clipStart")

    @Volatile
    private var cachedConstructor: Constructor<SpineSmilResponse>? = null

    override fun toString(): String = AdapterNames.build(39, "GeneratedJsonAdapter(SpineSmilResponse)")

    override fun fromJson(reader: JsonReader): SpineSmilResponse {
        reader.beginObject()


        var textSrc: String? = null

        var audioSrc: String? = null

        // These start values only fill the argument slot: an absent integer keeps its mask bit
        // set, and the defaults constructor then uses the declared default instead.
        var clipStart: Int? = 0

        var clipEnd: Int? = 0

        var duration: Int? = 0

        // Bits 2, 3 and 4 (0x4, 0x8, 0x10) follow the positions of clipStart, clipEnd and duration
        // in the constructor, and each is cleared once its key is read.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    textSrc = stringAdapter.fromJson(reader)
                    if (textSrc == null) {
                        throw Util.unexpectedNull("textSrc", "text_src",
                                reader)
                    }
                }
                1 -> {
                    audioSrc = stringAdapter.fromJson(reader)
                    if (audioSrc == null) {
                        throw Util.unexpectedNull("audioSrc", "audio_src",
                                reader)
                    }
                }
                2 -> {
                    clipStart = intAdapter.fromJson(reader)
                    if (clipStart == null) {
                        throw Util.unexpectedNull("clipStart",
                                "clip_start", reader)
                    }

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    clipEnd = intAdapter.fromJson(reader)
                    if (clipEnd == null) {
                        throw Util.unexpectedNull("clipEnd", "clip_end",
                                reader)
                    }

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration",
                                "duration", reader)
                    }

                    mask0 = mask0 and 0x10.inv()
                }
                else -> {}
            }
        }

        reader.endObject()
        // -29 is -1 minus 4, 8 and 16, so all three integers were present and the plain
        // constructor is used. The !! cannot fail, because each variable starts at 0 and every
        // assignment is null-checked.
        if (mask0 == -29) {
            if (textSrc == null) {
                throw Util.missingProperty("textSrc",
                        "text_src", reader)
            }

            if (audioSrc == null) {
                throw Util.missingProperty("audioSrc",
                        "audio_src", reader)
            }

            return SpineSmilResponse(textSrc, audioSrc, clipStart!!, clipEnd!!, duration!!)
        }

        // Example: if only clip_start is present, mask0 is -1 with 0x4 cleared, giving -5; bits 3
        // and 4 stay set, so clipEnd and duration take their defaults of 0.
        var localConstructor: Constructor<SpineSmilResponse>? = cachedConstructor
        if (localConstructor == null) {
            // Five parameter types, then the Int mask and the defaults marker.
            localConstructor = SpineSmilResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.cachedConstructor = localConstructor
        }

        // textSrc and audioSrc have no default and no mask bit, so their absence still throws
        // before construction.
        if (textSrc == null) {
            throw Util.missingProperty("textSrc", "text_src",
                    reader)
        }

        if (audioSrc == null) {
            throw Util.missingProperty("audioSrc", "audio_src",
                    reader)
        }

        val localInstance: SpineSmilResponse = localConstructor.newInstance(textSrc, audioSrc,
                clipStart, clipEnd, duration, mask0, null)
        return localInstance
    }

    /**
     * Always writes all five keys, including integers equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value: SpineSmilResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("text_src")
        stringAdapter.toJson(writer, value.textSrc)

        writer.name("audio_src")
        stringAdapter.toJson(writer, value.audioSrc)

        writer.name("clip_start")
        intAdapter.toJson(writer, value.clipStart)

        writer.name("clip_end")
        intAdapter.toJson(writer, value.clipEnd)

        writer.name("duration")
        intAdapter.toJson(writer, value.duration)

        writer.endObject()
    }
}
