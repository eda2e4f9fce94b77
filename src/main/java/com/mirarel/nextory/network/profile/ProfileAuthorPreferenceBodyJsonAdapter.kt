/*
 * Reads and writes ProfileAuthorPreferenceBody as a JSON object whose only known key holds an
 * array of ints. A Moshi collection adapter, built from a parameterized type, handles the list
 * itself. This class only checks that the key is present and not null.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileAuthorPreferenceBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileAuthorPreferenceBody>() {
    private val options = JsonReader.Options.of("author_ids")

    /**
     * The boxed Integer type is needed because a Java List cannot hold primitive ints. The adapter
     * reads a JSON array such as [3, 7] into a List<Int>.
     */
    private val authorIdsAdapter =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "authorIds",
        )

    override fun fromJson(reader: JsonReader): ProfileAuthorPreferenceBody {
        var authorIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array [] yields an empty list and passes; only a null value or an
                    // absent key fails.
                    val a0 = authorIdsAdapter.fromJson(reader)
                    if (a0 == null) {
                        throw Util.unexpectedNull("authorIds", "author_ids", reader)
                    }
                    authorIds = a0
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileAuthorPreferenceBody(
            authorIds = authorIds
                ?: throw Util.missingProperty("authorIds", "author_ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileAuthorPreferenceBody?) {
        // A null value is refused; use nullSafe() for nullable writes.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author_ids")
        authorIdsAdapter.toJson(writer, value.authorIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileAuthorPreferenceBody)"
}
