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

/**
 * Reads and writes SelectionResponse by wire names; id, title, show_filter and sort_fields are
 * required, the rest may be absent or null.
 */
class SelectionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectionResponse>() {
    /**
     * Cached reflective constructor; a race only means two threads look it up once each, since
     * both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SelectionResponse>? = null

    /**
     * Order matters: the index returned by the option match picks the when branch below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a("id", "type", "title", "detail", "show_filter", "sort_fields", "social_meta_info", "additional_attributes", "small_image")
    private val idAdapter: JsonAdapter<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Shared by type, detail and small_image, all nullable strings.
     */
    private val typeAdapter: JsonAdapter<String?> =
        moshi.c(String::class.java, emptySet(), "type")
    private val titleAdapter: JsonAdapter<String> =
        moshi.c(String::class.java, emptySet(), "title")
    private val showFilterAdapter: JsonAdapter<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(), "showFilter")
    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.c(Types.E(List::class.java, SortFieldResponse::class.java), emptySet(), "sortFieldResponses")
    private val socialMetaInfoAdapter: JsonAdapter<SocialMetaInfoResponse> =
        moshi.c(SocialMetaInfoResponse::class.java, emptySet(), "socialMetaInfo")

    /**
     * Null is accepted here, so an explicit null counts as present and clears its mask bit.
     */
    private val additionalAttributesAdapter: JsonAdapter<AdditionalAttributesResponse?> = moshi.c(
        AdditionalAttributesResponse::class.java, emptySet(),
        "additionalAttributes")

    override fun a(reader: JsonReader): SelectionResponse {
        // Reading an optional field clears its bit; bits still set fall back to the constructor defaults
        var mask = -1
        // Held as nullable so a missing required field can be told apart from a read value.
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var detail: String? = null
        var showFilter: Boolean? = null
        var sortFieldResponses: List<SortFieldResponse>? = null
        var socialMetaInfo: SocialMetaInfoResponse? = null
        var selectionSmallImage: String? = null
        var additionalAttributesResponse: AdditionalAttributesResponse? = null

        reader.b()
        while (reader.l()) {
            // A duplicate key overwrites the earlier value.
            when (reader.B(options)) {
                0 -> {
                    id = idAdapter.a(reader)

                    // An explicit JSON null for a required field fails at once, naming both the
                    // property and the JSON key.
                    if (id == null) {
                        throw Util.l("id", "id", reader)
                    }
                }

                1 -> {
                    type = typeAdapter.a(reader)
                }

                2 -> {
                    title = titleAdapter.a(reader)

                    if (title == null) {
                        throw Util.l("title", "title", reader)
                    }
                }

                3 -> {
                    detail = typeAdapter.a(reader)
                }

                4 -> {
                    showFilter = showFilterAdapter.a(reader)

                    if (showFilter == null) {
                        throw Util.l("showFilter", "show_filter", reader)
                    }
                }

                5 -> {
                    sortFieldResponses = sortFieldsAdapter.a(reader)

                    if (sortFieldResponses == null) {
                        throw Util.l("sortFieldResponses", "sort_fields", reader)
                    }
                }

                6 -> {
                    socialMetaInfo = socialMetaInfoAdapter.a(reader)
                }

                7 -> {
                    additionalAttributesResponse = additionalAttributesAdapter.a(reader)
                    // Bit 7 matches the additionalAttributes parameter position, so its default is
                    // not applied.
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    selectionSmallImage = typeAdapter.a(reader)
                    // Bit 8 matches the imageUrl parameter position.
                    mask = mask and (1 shl 8).inv()
                }

                -1 -> {
                    // Unknown keys: skip the name, then its value, so the loop stays aligned.
                    reader.E()
                    reader.H()
                }
            }
        }
        reader.f()

        // Absent required fields fail after the object closes, unlike the null checks inside the
        // loop.
        if (id == null) {
            throw Util.f("id", "id", reader)
        }
        if (title == null) {
            throw Util.f("title", "title", reader)
        }
        if (showFilter == null) {
            throw Util.f("showFilter", "show_filter", reader)
        }
        if (sortFieldResponses == null) {
            throw Util.f("sortFieldResponses", "sort_fields", reader)
        }
        // Both optional fields present
        if (mask == -385) {
            // Only reached when bits 7 and 8 are both cleared: -1 with those two bits off is -385.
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
            Util.c,
        ).also { constructorRef = it }
        // The mask tells the synthetic constructor which trailing parameters to replace with their
        // Kotlin defaults; the final null fills its marker parameter.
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
     * Null is rejected; callers that need to write null must wrap this adapter with nullSafe.
     */
    override fun e(writer: JsonWriter, value_: SelectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, nulls included, in the same order as the options list.
        writer.b()
        writer.f("id")
        idAdapter.e(writer, value_.id)
        writer.f("type")
        typeAdapter.e(writer, value_.type)
        writer.f("title")
        titleAdapter.e(writer, value_.title)
        writer.f("detail")
        typeAdapter.e(writer, value_.detail)
        writer.f("show_filter")
        showFilterAdapter.e(writer, value_.showFilter)
        writer.f("sort_fields")
        sortFieldsAdapter.e(writer, value_.sortFieldResponses)
        writer.f("social_meta_info")
        socialMetaInfoAdapter.e(writer, value_.socialMetaInfo)
        writer.f("additional_attributes")
        additionalAttributesAdapter.e(writer, value_.additionalAttributes)

        writer.f("small_image")
        typeAdapter.e(writer, value_.imageUrl)
        writer.e()
    }

         /**
          * The leading number is the length of the name string that follows.
          */
         override fun toString(): String = AdapterNames.b(39, "GeneratedJsonAdapter(SelectionResponse)")
}
