/*
 * Maps a home selection object to HomeSelectionResponse with Moshi's streaming reader, dispatching
 * each key by its index in options to an Int, String, social meta or attributes adapter. Only id
 * and title are required. For those two, a JSON null throws unexpectedNull and an absent key
 * throws missingProperty. The other five keys end up null whether they are null or missing. toJson
 * writes all seven keys, nulls included.
 */
package com.mirarel.nextory.network.selection

import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for HomeSelectionResponse (a home feed entry's selection); the two defaulted fields default to null. */
class HomeSelectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeSelectionResponse>() {
    /**
     * The position of each name is the index the when in fromJson switches on. small_image is read
     * into the imageUrl property.
     */
    private val options = JsonReader.Options.of("id", "type", "title", "detail", "social_meta_info", "additional_attributes", "small_image")
    private val intAdapter = moshi.adapter(Int::class.java)
    private val stringAdapter = moshi.adapter(String::class.java)
    private val socialAdapter = moshi.adapter(SocialMetaInfoResponse::class.java)
    private val attributesAdapter = moshi.adapter(AdditionalAttributesResponse::class.java)

    override fun fromJson(reader: JsonReader): HomeSelectionResponse {
        var id: Int? = null; var type: String? = null; var title: String? = null; var detail: String? = null
        var social: SocialMetaInfoResponse? = null; var attributes: AdditionalAttributesResponse? = null; var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // Unlike id and title, type carries no null check, so a null or absent type is
                // passed on as null.
                1 -> type = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> detail = stringAdapter.fromJson(reader)
                4 -> social = socialAdapter.fromJson(reader)
                5 -> attributes = attributesAdapter.fromJson(reader)
                6 -> image = stringAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional in the constructor's order. For example,
        // {"id":7,"title":"Top"} gives HomeSelectionResponse(7, null, "Top", null, null, null,
        // null).
        return HomeSelectionResponse(id ?: throw Util.missingProperty("id", "id", reader), type,
            title ?: throw Util.missingProperty("title", "title", reader), detail, social, attributes, image)
    }

    override fun toJson(writer: JsonWriter, value: HomeSelectionResponse?) {
        // Writing a null value throws, so callers with a nullable selection must wrap this adapter
        // in nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("detail"); stringAdapter.toJson(writer, value.detail)
        writer.name("social_meta_info"); socialAdapter.toJson(writer, value.socialMetaInfo)
        writer.name("additional_attributes"); attributesAdapter.toJson(writer, value.additionalAttributes)
        writer.name("small_image"); stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(HomeSelectionResponse)"
}
