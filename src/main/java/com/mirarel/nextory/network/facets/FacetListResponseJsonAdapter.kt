/*
 * Converts FacetListResponse to and from JSON by matching each key by hand. The facets list and
 * the count go through adapters taken once from Moshi when this adapter is built. A missing or
 * null facets key makes reading fail.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames
import com.squareup.moshi.Types

class FacetListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacetListResponse>() {
    /**
     * The index order here must match the when branches in fromJson: facets is 0 and
     * products_count is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facets", "products_count")

    private val facetsAdapter: JsonAdapter<List<FacetResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FacetResponse::class.java), emptySet(),
            "facets")

    /**
     * Uses the boxed Integer type, so a JSON null or an absent key both give a null count instead
     * of an error.
     */
    private val productsCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productsCount")

    override fun fromJson(reader: JsonReader): FacetListResponse {
        reader.beginObject()
        var facets: List<FacetResponse>? = null
        var productsCount: Int? = null
        while (reader.hasNext()) {
            // An unknown key returns -1 without consuming its name, so both skipName and skipValue
            // are needed. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> facets =
                        facetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facets", "facets", reader)
                1 -> productsCount = productsCountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing facets key fails only here, after the whole object is read. For example,
        // {"products_count":5} throws, while {"facets":[]} gives an empty list and a null count.
        return FacetListResponse(
                facets ?: throw Util.missingProperty("facets", "facets", reader),
                productsCount)
    }

    override fun toJson(writer: JsonWriter, value: FacetListResponse?) {
        // A top-level null is rejected; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facets")
        facetsAdapter.toJson(writer, value.facets)
        writer.name("products_count")
        productsCountAdapter.toJson(writer, value.productsCount)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(39, "GeneratedJsonAdapter(FacetListResponse)")
    }

}
