/*
 * Reads and writes CreateProfileBody as a JSON object with five snake_case keys. fromJson fills
 * nullable locals in any key order. It then requires name, color_index and filter, while surname
 * and bio may stay null. The String adapters are interchangeable, so filter reuses nameAdapter and
 * bio reuses surnameAdapter.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateProfileBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateProfileBody>() {
    /**
     * Positions 0 to 4 match the when branches in fromJson. The order of this list, not the order
     * of keys in the JSON, decides each index.
     */
    private val options =
        JsonReader.Options.of(
            "name",
            "color_index",
            "filter",
            "surname",
            "bio",
        )

    private val nameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Requested for the primitive int type to match the non-null Int property.
     */
    private val colorIndexAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "colorIndex")
    private val surnameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "surname")

    override fun fromJson(reader: JsonReader): CreateProfileBody {
        var name: String? = null
        var colorIndex: Int? = null
        var filter: String? = null
        var surname: String? = null
        var bio: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val n0 = nameAdapter.fromJson(reader)
                    if (n0 == null) throw Util.unexpectedNull("name", "name", reader)
                    name = n0
                }

                1 -> {
                    val c0 = colorIndexAdapter.fromJson(reader)
                    if (c0 == null) throw Util.unexpectedNull("colorIndex", "color_index", reader)
                    colorIndex = c0
                }

                2 -> {
                    val f0 = nameAdapter.fromJson(reader)
                    if (f0 == null) throw Util.unexpectedNull("filter", "filter", reader)
                    filter = f0
                }

                3 -> {
                    // Surname and bio have no null check: a JSON null leaves them null, the same
                    // as an absent key.
                    surname = surnameAdapter.fromJson(reader)
                }

                4 -> {
                    bio = surnameAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked in this order and only the first is reported. For
        // example, an object holding only "filter" fails on name.
        return CreateProfileBody(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            colorIndex = colorIndex ?: throw Util.missingProperty("colorIndex", "color_index", reader),
            filter = filter ?: throw Util.missingProperty("filter", "filter", reader),
            surname = surname,
            bio = bio,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateProfileBody?) {
        // This adapter refuses a null value, as the other adapters here do, so nullable use must
        // wrap it in nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("color_index")
        colorIndexAdapter.toJson(writer, value.colorIndex)
        writer.name("filter")
        nameAdapter.toJson(writer, value.filter)
        // The surname and bio names are always written. When a value is null, the writer emits
        // null or drops the key, depending on its serializeNulls setting.
        writer.name("surname")
        surnameAdapter.toJson(writer, value.surname)
        writer.name("bio")
        surnameAdapter.toJson(writer, value.bio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateProfileBody)"
}
