/*
 * Converts one Category to and from JSON. fromJson reads keys in any order into local nullable
 * slots and tracks in an int mask whether sort_fields was seen. If it was, the primary constructor
 * is called directly. Otherwise a reflective constructor that takes the mask is used so Kotlin
 * applies the emptyList() default. toJson writes all five keys in a fixed order.
 */
package com.mirarel.nextory.network.product.model

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCategoriesResponse_CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCategoriesResponse.Category>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so the order must match
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "sub_categories", "show_filter", "sort_fields")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This adapter decodes nested sub_categories, and Moshi resolves it to a Category adapter
     * again, so decoding recurses once per level of nesting.
     */
    private val subCategoriesAdapter: JsonAdapter<List<ProductCategoriesResponse.Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategoriesResponse.Category::class.java), emptySet(), "subCategories")
    /**
     * The boxed Boolean type is used so a JSON null can map to a null showFilter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showFilter")
    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SortFieldResponse::class.java),
            emptySet(),
            "sortFieldResponses"
        )

    /**
     * The cached constructor saves a reflective lookup on later calls. Two threads may both do the
     * lookup, but both get the same constructor, and volatile makes a stored reference visible to
     * the other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCategoriesResponse.Category>? = null

    override fun fromJson(reader: JsonReader): ProductCategoriesResponse.Category? {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var subCategories: List<ProductCategoriesResponse.Category>? = null
        var showFilter: Boolean? = null
        var sortFields: List<SortFieldResponse>? = null
        // All bits start set, and each set bit asks for a constructor default. Only bit 4 (value
        // 16, sortFieldResponses) is ever cleared: -1 and -17 gives -17.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subCategories = subCategoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subCategories", "sub_categories", reader)
                // null and an absent key both leave showFilter null, so this property needs no
                // mask bit.
                3 -> showFilter = booleanAdapter.fromJson(reader)
                4 -> {
                    sortFields = sortFieldsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortFieldResponses", "sort_fields", reader)
                    // Clear bit 4: sort_fields was given, so its default is not used
                    mask = mask and (-17)
                }
            }
        }
        reader.endObject()
        // The mask equals -17 only after branch 4 stored a non-null list, so the cast below always
        // holds.
        if (mask == -17) {
            val nonNullId = id ?: throw Util.missingProperty("id", "id", reader)
            val nonNullTitle = title ?: throw Util.missingProperty("title", "title", reader)
            val nonNullSubCategories = subCategories ?: throw Util.missingProperty("subCategories", "sub_categories", reader)
            return ProductCategoriesResponse.Category(nonNullId, nonNullTitle, nonNullSubCategories, showFilter, sortFields as List<SortFieldResponse>)
        }
        // This lookup targets the synthetic constructor: the five properties, then the int mask,
        // then a marker parameter.
        val constructor =
            constructorRef ?: ProductCategoriesResponse.Category::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        val nonNullId = id ?: throw Util.missingProperty("id", "id", reader)
        val nonNullTitle = title ?: throw Util.missingProperty("title", "title", reader)
        val nonNullSubCategories = subCategories ?: throw Util.missingProperty("subCategories", "sub_categories", reader)
        // With bit 4 still set, the constructor ignores the null sortFields and uses emptyList().
        // The trailing null fills the marker parameter.
        return constructor.newInstance(nonNullId, nonNullTitle, nonNullSubCategories, showFilter, sortFields, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductCategoriesResponse.Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_categories")
        subCategoriesAdapter.toJson(writer, value.subCategories)
        writer.name("show_filter")
        // show_filter is written even when showFilter is null.
        booleanAdapter.toJson(writer, value.showFilter)
        writer.name("sort_fields")
        sortFieldsAdapter.toJson(writer, value.sortFieldResponses)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(56, "GeneratedJsonAdapter(ProductCategoriesResponse.Category)")
}
