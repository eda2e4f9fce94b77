/*
 * Converts the top-level categories object to and from JSON by hand. fromJson walks the object's
 * keys, keeps only "categories" and hands its array to a Moshi list adapter, which decodes each
 * element through the adapter registered for Category. Any other key is skipped. toJson writes
 * that single key back through the same list adapter.
 */
package com.mirarel.nextory.network.product.model

import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCategoriesResponse>() {

    /**
     * selectName returns 0 for "categories" and -1 for any key not in this set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    /**
     * The list adapter is resolved once, when this adapter is built, and reused on every call.
     */
    private val listAdapter: JsonAdapter<List<ProductCategoriesResponse.Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategoriesResponse.Category::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): ProductCategoriesResponse? {
        reader.beginObject()
        var categories: List<ProductCategoriesResponse.Category>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would be left on
                    // a value when the loop expects the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once. If the key appears twice, the later
                // array replaces the earlier one.
                0 -> categories = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categories",
                    "categories",
                    reader
                )
            }
        }
        reader.endObject()
        // A missing key leaves categories null, so input such as {"other":1} throws
        // missingProperty rather than returning null.
        return categories?.let { ProductCategoriesResponse(it) }
            ?: throw Util.missingProperty("categories", "categories", reader)
    }

    override fun toJson(writer: JsonWriter, value: ProductCategoriesResponse?) {
        if (value == null) {
            // Null is refused, so callers that need to write a nullable value must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(47, "GeneratedJsonAdapter(ProductCategoriesResponse)")
}
