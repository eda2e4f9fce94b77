/*
 * Reads and writes FacetResponse JSON, sending each key to its own field adapter, all built once
 * from Moshi. The nested range object and values list go through whatever adapters Moshi supplies
 * for RangeResponse and ValueResponse. Required fields are checked in two places: an explicit null
 * fails as soon as it is read, and an absent key fails after the object closes.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames
import com.squareup.moshi.Types

class FacetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacetResponse>() {
    /**
     * The position of each name is the branch index used in fromJson (attribute 0 through values
     * 4); reordering one without the other mixes up the fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attribute", "is_range", "primary_facet", "range", "values")

    private val attributeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "attribute")

    /**
     * Boolean::class.java is the primitive boolean type. Its Moshi adapter throws on a JSON null
     * by itself, so the unexpectedNull check in fromJson only acts as a fallback.
     */
    private val isRangeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(), "isRange")

    /**
     * Uses the boxed Boolean type, so primary_facet may be null or absent and is then stored as
     * null.
     */
    private val primaryFacetAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "primaryFacet")

    private val rangeAdapter: JsonAdapter<RangeResponse?> =
        moshi.adapter(
            RangeResponse::class.java, emptySet(), "range")

    private val valuesAdapter: JsonAdapter<List<ValueResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValueResponse::class.java), emptySet(),
            "values")

    override fun fromJson(reader: JsonReader): FacetResponse {
        reader.beginObject()
        var attribute: String? = null
        var isRange: Boolean? = null
        var primaryFacet: Boolean? = null
        var range: RangeResponse? = null
        var values: List<ValueResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // attribute and is_range are required, so an explicit null fails here at once. The
                // optional branches below simply store whatever their adapter returns, including
                // null.
                0 -> attribute =
                        attributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attribute", "attribute", reader)
                1 -> isRange =
                        isRangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRange", "is_range", reader)
                2 -> primaryFacet = primaryFacetAdapter.fromJson(reader)
                3 -> range = rangeAdapter.fromJson(reader)
                4 -> values = valuesAdapter.fromJson(reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so the name is skipped first
                    // and then its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys show up only at this point. For example, {"attribute":"x"} reads
        // without error until here, then fails with a missing is_range error that names the reader
        // path.
        return FacetResponse(
                attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
                isRange ?: throw Util.missingProperty("isRange", "is_range", reader),
                primaryFacet,
                range,
                values)
    }

    override fun toJson(writer: JsonWriter, value: FacetResponse?) {
        if (value == null) {
            // Non-null input is required; use nullSafe() to write a nullable FacetResponse.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute")
        attributeAdapter.toJson(writer, value.attribute)
        writer.name("is_range")
        isRangeAdapter.toJson(writer, value.isRange)
        writer.name("primary_facet")
        // Null optional fields are passed on as JSON null. Whether the name appears in the output
        // then depends on the writer's serializeNulls setting.
        primaryFacetAdapter.toJson(writer, value.primaryFacet)
        writer.name("range")
        rangeAdapter.toJson(writer, value.range)
        writer.name("values")
        valuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build(35, "GeneratedJsonAdapter(FacetResponse)")
    }

}
