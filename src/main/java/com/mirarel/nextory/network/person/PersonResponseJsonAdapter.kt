/*
 * Converts between JSON objects and PersonResponse without reflection. The constructor asks Moshi
 * once for an adapter per property type, and every fromJson and toJson call reuses them. Reading
 * accepts keys in any order and keeps each recognized value in a local. The PersonResponse is
 * built only after the closing brace, so required keys are checked together. Writing emits all
 * nine keys in one fixed order.
 */
package com.mirarel.nextory.network.person

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.mirarel.nextory.models.person.PersonType
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonResponse>() {
    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson match. Inserting or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bio", "count", "id", "image", "show_filter", "social_meta_info",
        "sort_fields", "title", "type"
    )

    /**
     * This one adapter serves both bio and image. Neither read is followed by a null check, so
     * both fields accept null.
     */
    private val bioAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bio")

    /**
     * This primitive Int adapter is reused for id, since both fields are Int.
     */
    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    private val showFilterAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showFilter")

    private val socialMetaInfoAdapter: JsonAdapter<SocialMetaInfoResponse> =
        moshi.adapter(SocialMetaInfoResponse::class.java, emptySet(), "socialMetaInfo")

    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SortFieldResponse::class.java
            ), emptySet(), "sortFields"
        )

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val typeAdapter: JsonAdapter<PersonType> =
        moshi.adapter(PersonType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): PersonResponse {
        // Every local starts as null to mean "not seen yet". After the loop, a required local that
        // is still null ends in missingProperty.
        var bio: String? = null
        var count: Int? = null
        var id: Int? = null
        var image: String? = null
        var showFilter: Boolean? = null
        var socialMetaInfo: SocialMetaInfoResponse? = null
        var sortFields: List<SortFieldResponse>? = null
        var title: String? = null
        var type: PersonType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each read overwrites the local, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its whole value, nested content included. Unknown keys therefore
                    // pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bio = bioAdapter.fromJson(reader)
                // A present key with a null value fails here through unexpectedNull. A key that
                // never appears fails later through missingProperty. For example, {"count":null}
                // stops at this line, while an object with no count key stops at construction.
                1 -> count = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> id = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> image = bioAdapter.fromJson(reader)
                4 -> showFilter = showFilterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "showFilter", "show_filter",
                        reader
                    )
                5 -> socialMetaInfo = socialMetaInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "socialMetaInfo", "social_meta_info",
                        reader
                    )
                6 -> sortFields = sortFieldsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sortFields", "sort_fields",
                        reader
                    )
                7 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                8 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been consumed.
        return PersonResponse(
            bio = bio,
            count = count ?: throw Util.missingProperty("count", "count", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image,
            showFilter = showFilter ?: throw Util.missingProperty(
                "showFilter", "show_filter",
                reader
            ),
            socialMetaInfo = socialMetaInfo ?: throw Util.missingProperty(
                "socialMetaInfo",
                "social_meta_info", reader
            ),
            sortFields = sortFields ?: throw Util.missingProperty(
                "sortFields", "sort_fields",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonResponse?) {
        // A null PersonResponse is refused. Callers that need nullable output wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order no matter what order they were read in. A null bio or
        // image still goes through its adapter, and the writer's serializeNulls setting decides
        // whether the key appears.
        writer.beginObject()
        writer.name("bio")
        bioAdapter.toJson(writer, value.bio)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("id")
        countAdapter.toJson(writer, value.id)
        writer.name("image")
        bioAdapter.toJson(writer, value.image)
        writer.name("show_filter")
        showFilterAdapter.toJson(writer, value.showFilter)
        writer.name("social_meta_info")
        socialMetaInfoAdapter.toJson(writer, value.socialMetaInfo)
        writer.name("sort_fields")
        sortFieldsAdapter.toJson(writer, value.sortFields)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Describes the adapter by its target type, passing the label through AdapterNames.build.
     */
    override fun toString(): String {
        return AdapterNames.build(36, "GeneratedJsonAdapter(PersonResponse)")
    }
}
