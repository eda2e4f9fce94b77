/*
 * Converts CategoryResponse to and from JSON using the same scan-then-build pattern as the other
 * adapters, with extra handling for its one optional field. When small_image appears, even as
 * null, fromJson calls the primary constructor directly. When it is absent, fromJson calls
 * Kotlin's synthetic default-argument constructor through reflection, so imageUrl takes its
 * declared default. That constructor is looked up once and kept in cachedConstructor.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {
    private val options = JsonReader.Options.of("id", "title", "show_filter", "sort_fields", "small_image")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "showFilter")
    private val listAdapter = moshi.adapter<List<SortFieldResponse>>(Types.newParameterizedType(List::class.java, SortFieldResponse::class.java), emptySet(), "sortFieldResponses")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): CategoryResponse {
        // Bitmask for the synthetic constructor, where a set bit asks for that parameter's
        // default. -1 sets every bit, and only imageUrl has a default.
        var mask = -1
        var id: Int? = null
        var title: String? = null
        var showFilter: Boolean? = null
        var sortFields: List<SortFieldResponse>? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> showFilter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFilter", "show_filter", reader)
                3 -> sortFields = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortFieldResponses", "sort_fields", reader)
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // -17 is -1 with bit 4 (value 16) cleared. Bit 4 belongs to the fifth
                    // parameter, imageUrl, so clearing it marks imageUrl as supplied.
                    mask = -17
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check relies on mask changing only when small_image is read. A JSON null there
        // still takes this path, with imageUrl set to null.
        if (mask == -17) {
            return CategoryResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                showFilter = showFilter ?: throw Util.missingProperty("showFilter", "show_filter", reader),
                sortFieldResponses = sortFields ?: throw Util.missingProperty("sortFieldResponses", "sort_fields", reader),
                imageUrl = imageUrl
            )
        }
        // small_image was absent: the synthetic default-argument constructor fills in imageUrl
        val constructor = cachedConstructor ?: CategoryResponse::class.java.getDeclaredConstructor(
            Int::class.java, String::class.java, Boolean::class.java, List::class.java, String::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { cachedConstructor = it }
        // The arguments follow the constructor's parameter order, then the mask and a null
        // DefaultConstructorMarker. Required fields still throw missingProperty before the call is
        // made.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            showFilter ?: throw Util.missingProperty("showFilter", "show_filter", reader),
            sortFields ?: throw Util.missingProperty("sortFieldResponses", "sort_fields", reader),
            imageUrl,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("show_filter")
        booleanAdapter.toJson(writer, value.showFilter)
        writer.name("sort_fields")
        listAdapter.toJson(writer, value.sortFieldResponses)
        // The key is named on every write, and a null imageUrl is passed to the nullable adapter
        // rather than to stringAdapter.
        writer.name("small_image")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor found on one thread is seen by others. Two first calls may
     * both look it up, and each gets the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CategoryResponse>? = null

    override fun toString() = AdapterNames.build(38, "GeneratedJsonAdapter(CategoryResponse)")
}
