/*
 * Converts an AvatarResponse to and from a JSON object whose keys are id, avatar and
 * avatar_thumbnail. Reading fills three nullable locals as keys arrive in any order, then builds
 * the object only after the closing brace. So an explicit null fails at once, while a missing key
 * fails at the end. Writing emits the three keys in a fixed order through the int and string
 * adapters held as fields.
 */
package com.mirarel.nextory.network.avatar

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarResponse>() {
    /**
     * Positions in this list are the indices selectName returns below, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar", "avatar_thumbnail")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "avatar")

    override fun fromJson(reader: JsonReader): AvatarResponse {
        var id: Int? = null
        var avatar: String? = null
        var avatarThumbnail: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> avatar =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
                        reader)
                2 -> avatarThumbnail =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatarThumbnail",
                        "avatar_thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the options list give -1 and are dropped along with their
                    // value, so extra server fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvatarResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
            avatarThumbnail = avatarThumbnail ?: throw missingProperty("avatarThumbnail",
                "avatar_thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AvatarResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("avatar_thumbnail")
        stringAdapter.toJson(writer, value.avatarThumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AvatarResponse)"
}
