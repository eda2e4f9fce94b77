/*
 * Converts the audio package object, with its nested file and crypt-key lists, to and from
 * AudioPackageResponse. fromJson requires duration and files, and records in mask0 which of the
 * two defaulted keys appeared. When both appeared, it calls the plain constructor. Otherwise it
 * calls the defaults constructor, which is looked up once and cached in constructorRef. toJson
 * always writes all four keys.
 */
package com.mirarel.nextory.network.audio

import java.lang.reflect.Constructor
import java.time.OffsetDateTime
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
public class AudioPackageResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<AudioPackageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration",
        "files",
        "crypt_keys",
        "sliced_at"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "duration",
    )

    private val listOfAudioFileAdapter: JsonAdapter<List<AudioFileResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AudioFileResponse::class.java),
        emptySet(),
        "files",
    )

    private val listOfCryptKeyAdapter: JsonAdapter<List<AudioCryptKeyResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AudioCryptKeyResponse::class.java),
        emptySet(),
        "cryptKeys",
    )

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "slicedAt",
    )

    @Volatile
    private var constructorRef: Constructor<AudioPackageResponse>? = null

    public override fun fromJson(reader: JsonReader): AudioPackageResponse {
        reader.beginObject()
        var duration: Int? = null
        var files: List<AudioFileResponse>? = null
        var cryptKeys: List<AudioCryptKeyResponse>? = null
        var slicedAt: OffsetDateTime? = null
        // All bits start set, meaning every parameter takes its default. Reading crypt_keys clears
        // bit 2 (value 4) and reading sliced_at clears bit 3 (value 8), matching their parameter
        // positions.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "duration", "duration", reader
                )
                1 -> files = listOfAudioFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "files", "files", reader
                )
                2 -> {
                    // Null is accepted, and the bit is cleared even for an explicit null, so the
                    // read null is passed rather than the default; both are null for this class.
                    cryptKeys = listOfCryptKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    slicedAt = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Both optional fields present: call the primary constructor directly
        if (mask0 == -13) {
            // -13 is -1 with the values 4 and 8 cleared (-1 - 4 - 8), so this branch runs only
            // when both keys appeared.
            return AudioPackageResponse(
                duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
                files = files ?: throw Util.missingProperty("files", "files", reader),
                cryptKeys = cryptKeys,
                slicedAt = slicedAt,
            )
        }

        // Otherwise use the synthetic defaults constructor with the mask of missing fields
        val ctor = constructorRef ?: AudioPackageResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType!!,
            List::class.java,
            List::class.java,
            OffsetDateTime::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: crypt_keys present and sliced_at absent gives mask0 = -5, so bit 3 stays set
        // and slicedAt takes its default, while cryptKeys uses the read value. Bits 0 and 1 also
        // stay set, but duration and files declare no defaults, so their passed values are used.
        // The trailing null fills the marker parameter whose type was given by
        // Util.DEFAULT_CONSTRUCTOR_MARKER in the lookup.
        return ctor.newInstance(
            duration ?: throw Util.missingProperty("duration", "duration", reader),
            files ?: throw Util.missingProperty("files", "files", reader),
            cryptKeys,
            slicedAt,
            mask0,
            null,
        )
    }

    public override fun toJson(writer: JsonWriter, value: AudioPackageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("files")
        listOfAudioFileAdapter.toJson(writer, value.files)
        writer.name("crypt_keys")
        // cryptKeys and slicedAt may be null and are handed to their adapters as they are.
        listOfCryptKeyAdapter.toJson(writer, value.cryptKeys)
        writer.name("sliced_at")
        offsetDateTimeAdapter.toJson(writer, value.slicedAt)
        writer.endObject()
    }

    /**
     * 42 is the length of the built text: 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AudioPackageResponse").append(')')
    }
}
