/*
 * Converts SubCategoryResponse, a self-nesting category node, to and from JSON using adapters
 * obtained from Moshi. fromJson gathers the seven keys into nullable locals, skips unknown keys,
 * then checks the six required fields before building the node. subCategories goes through a list
 * adapter whose elements are again SubCategoryResponse, so the nesting depth follows the JSON.
 * toJson writes the fields in option order.
 */
package com.mirarel.nextory.network.category

import unnamed.AdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategoryResponse>() {
    /**
     * Each name's index is what selectName returns and what the when branches key on, so
     * reordering this list means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "bgc",
        "id",
        "large_image",
        "products_count",
        "small_image",
        "sub_categories",
        "title"
    )
    /**
     * An absent "bgc" and an explicit null both leave backgroundColor null, with no error.
     */
    private val backgroundColorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")
    /**
     * Also used for products_count, since both fields are non-null Ints.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Shared by large_image, small_image and title, despite its property name argument.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "largeImage")
    /**
     * The element type is this same class, so each nested entry is decoded by a
     * SubCategoryResponse adapter taken from the same Moshi instance.
     */
    private val subCategoriesAdapter: JsonAdapter<List<SubCategoryResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SubCategoryResponse::class.java),
        emptySet(),
        "subCategories"
    )

    override fun fromJson(reader: JsonReader): SubCategoryResponse {
        reader.beginObject()
        var backgroundColor: String? = null
        var id: Int? = null
        var largeImage: String? = null
        var productsCount: Int? = null
        var smallImage: String? = null
        var subCategories: List<SubCategoryResponse>? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // This branch has no null check because backgroundColor is the only nullable
                // field.
                0 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> largeImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeImage", "large_image", reader)
                3 -> productsCount = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productsCount", "products_count", reader)
                4 -> smallImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallImage", "small_image", reader)
                // A null list throws, but an empty array is accepted and makes a leaf node.
                5 -> subCategories = subCategoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCategories", "sub_categories", reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()

        // The checks run in declaration order after the object is closed, so a payload missing
        // both id and title reports id. Each check also smart-casts its local to non-null for the
        // constructor.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (largeImage == null) throw Util.missingProperty("largeImage", "large_image", reader)
        if (productsCount == null) throw Util.missingProperty("productsCount", "products_count", reader)
        if (smallImage == null) throw Util.missingProperty("smallImage", "small_image", reader)
        if (subCategories == null) throw Util.missingProperty("subCategories", "sub_categories", reader)
        if (title == null) throw Util.missingProperty("title", "title", reader)

        val result = SubCategoryResponse(
            backgroundColor = backgroundColor,
            id = id,
            largeImage = largeImage,
            productsCount = productsCount,
            smallImage = smallImage,
            subCategories = subCategories,
            title = title
        )
        return result
    }

    /**
     * A null value_ throws. bgc goes through backgroundColorAdapter, which accepts null, while the
     * other fields go through non-null adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SubCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bgc")
        backgroundColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("large_image")
        stringAdapter.toJson(writer, value_.largeImage)
        writer.name("products_count")
        idAdapter.toJson(writer, value_.productsCount)
        writer.name("small_image")
        stringAdapter.toJson(writer, value_.smallImage)
        writer.name("sub_categories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(41, "GeneratedJsonAdapter(SubCategoryResponse)")
}
