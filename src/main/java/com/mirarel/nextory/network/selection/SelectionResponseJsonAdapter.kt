/*
 * Converts between a selection's JSON object and SelectionResponse. fromJson matches each key
 * against a fixed option table and reads its value with a delegate adapter built in the
 * constructor. It then calls the constructor directly, or, when additional_attributes or
 * small_image never appeared, a cached reflective constructor that takes a bit mask. Required keys
 * are checked twice: for an explicit null as each is read, and for absence after the object
 * closes. toJson writes the nine keys back in table order with the same delegates.
 */
package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectionResponse>() {
    /**
     * Holds the reflective constructor after the first fromJson call that needs it. Volatile, so
     * other threads see the stored reference. Concurrent first calls may each do the lookup, and
     * the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SelectionResponse>? = null

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson match on it. Inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "title", "detail", "show_filter", "sort_fields", "social_meta_info", "additional_attributes", "small_image")
    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Nullable String delegate shared by type, detail and small_image, so a JSON null is accepted
     * for all three.
     */
    private val typeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val showFilterAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showFilter")
    /**
     * Built with Types so the delegate knows the list's element type is SortFieldResponse.
     */
    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SortFieldResponse::class.java), emptySet(), "sortFieldResponses")
    private val socialMetaInfoAdapter: JsonAdapter<SocialMetaInfoResponse> =
        moshi.adapter(SocialMetaInfoResponse::class.java, emptySet(), "socialMetaInfo")

    private val additionalAttributesAdapter: JsonAdapter<AdditionalAttributesResponse?> = moshi.adapter(
        AdditionalAttributesResponse::class.java, emptySet(),
        "additionalAttributes")

    override fun fromJson(reader: JsonReader): SelectionResponse {
        // Reading an optional field clears its bit; bits still set fall back to the constructor defaults
        var mask = -1
        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var detail: String? = null
        var showFilter: Boolean? = null
        var sortFieldResponses: List<SortFieldResponse>? = null
        var socialMetaInfo: SocialMetaInfoResponse? = null
        var selectionSmallImage: String? = null
        var additionalAttributesResponse: AdditionalAttributesResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)

                    // An explicit JSON null for a required field fails here and names both the
                    // property and the JSON key. A key that is absent is caught after endObject
                    // instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    type = typeAdapter.fromJson(reader)
                }

                2 -> {
                    title = titleAdapter.fromJson(reader)

                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                3 -> {
                    detail = typeAdapter.fromJson(reader)
                }

                4 -> {
                    showFilter = showFilterAdapter.fromJson(reader)

                    if (showFilter == null) {
                        throw Util.unexpectedNull("showFilter", "show_filter", reader)
                    }
                }

                5 -> {
                    sortFieldResponses = sortFieldsAdapter.fromJson(reader)

                    if (sortFieldResponses == null) {
                        throw Util.unexpectedNull("sortFieldResponses", "sort_fields", reader)
                    }
                }

                6 -> {
                    // There is no null check here, so a JSON null for social_meta_info leaves the
                    // value null, the same as an absent key.
                    socialMetaInfo = socialMetaInfoAdapter.fromJson(reader)
                }

                7 -> {
                    additionalAttributesResponse = additionalAttributesAdapter.fromJson(reader)
                    // Clearing bit 7 marks additional_attributes as supplied even when its value
                    // was JSON null, so no default replaces it.
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    // Clearing bit 8 marks small_image as supplied; like type and detail, it is
                    // read with the nullable String delegate.
                    selectionSmallImage = typeAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can
                    // continue; they never reach the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence of a required key is only known once the whole object has been consumed, so
        // these checks follow endObject.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (showFilter == null) {
            throw Util.missingProperty("showFilter", "show_filter", reader)
        }
        if (sortFieldResponses == null) {
            throw Util.missingProperty("sortFieldResponses", "sort_fields", reader)
        }
        // Both optional fields present
        if (mask == -385) {
            return SelectionResponse(
                id = id,
                type = type,
                title = title,
                detail = detail,
                sortFieldResponses = sortFieldResponses,
                socialMetaInfo = socialMetaInfo,
                showFilter = showFilter,
                additionalAttributes = additionalAttributesResponse ?: null,
                imageUrl = selectionSmallImage?: null
            )
        }
        // Some optional field missing: use the synthetic constructor that applies defaults by mask
        val localConstructor = constructorRef ?: SelectionResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaPrimitiveType, List::class.java, SocialMetaInfoResponse::class.java,
            AdditionalAttributesResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Arguments follow the parameter order given to getDeclaredConstructor, then the mask,
        // then null in the marker slot. Example: if only small_image was read, the mask is -1 -
        // 256 = -257 with bit 7 still set, so the constructor applies its own default for
        // additionalAttributes.
        return localConstructor.newInstance(
            id,
            type,
            title,
            detail,
            showFilter,
            sortFieldResponses,
            socialMetaInfo,
            additionalAttributesResponse,
            selectionSmallImage,
            mask,
            null
        )
    }

    /**
     * Rejects a null value_ up front; callers that need null support wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SelectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("detail")
        typeAdapter.toJson(writer, value_.detail)
        writer.name("show_filter")
        showFilterAdapter.toJson(writer, value_.showFilter)
        writer.name("sort_fields")
        sortFieldsAdapter.toJson(writer, value_.sortFieldResponses)
        writer.name("social_meta_info")
        socialMetaInfoAdapter.toJson(writer, value_.socialMetaInfo)
        writer.name("additional_attributes")
        additionalAttributesAdapter.toJson(writer, value_.additionalAttributes)

        // imageUrl goes back out under small_image, the key fromJson reads it from.
        writer.name("small_image")
        typeAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

         override fun toString(): String = AdapterNames.build(39, "GeneratedJsonAdapter(SelectionResponse)")
}
