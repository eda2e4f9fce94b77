/*
 * Converts between JSON and ThemeCollectionResponse, including the Kotlin default values for
 * products_count, show_filter, sort_fields and children. fromJson reads keys into local slots and
 * clears one bit in mask0 for each defaulted key it sees. When all four are present, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-arguments constructor by
 * reflection, passing the mask so absent values fall back to their declared defaults. The
 * constructor found by reflection is cached in constructorRef after first use.
 */
package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThemeCollectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeCollectionResponse>() {
    /**
     * Indices 0 to 7 follow the order of the data class parameters, which is also the bit position
     * each defaulted key clears in mask0.
     */
    private val options = JsonReader.Options.of("id", "title", "image", "color",
        "products_count", "show_filter", "sort_fields", "children")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    /**
     * Separate from stringAdapter because color may be null while title and image must not be.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "color")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "showFilter")

    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter<List<SortFieldResponse>>(Types.newParameterizedType(List::class.java,
                SortFieldResponse::class.java), emptySet(), "sortFields")

    private val childrenAdapter: JsonAdapter<List<ThemeProductSelectionResponse>> =
        moshi.adapter<List<ThemeProductSelectionResponse>>(Types.newParameterizedType(List::class.java,
                ThemeProductSelectionResponse::class.java), emptySet(), "children")

    /**
     * Filled lazily by the first parse that lacks a defaulted key. Volatile makes the cached
     * reference visible to other threads; concurrent first calls may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeCollectionResponse>? = null

    public override fun toString(): String = AdapterNames.build(45, "GeneratedJsonAdapter(ThemeCollectionResponse)")

    public override fun fromJson(reader: JsonReader): ThemeCollectionResponse {
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        var color: String? = null
        // These starting values only fill the argument slots on the reflective path; when the key
        // is absent, the mask bit makes the constructor use the declared default instead.
        var productsCount: Int? = 0
        var showFilter: Boolean? = false
        var sortFields: List<SortFieldResponse>? = null
        var children: List<ThemeProductSelectionResponse>? = null
        // All 32 bits start set. A set bit tells the default-arguments constructor to use a
        // parameter's default, and a cleared bit tells it to use the value passed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                3 -> color = nullableStringAdapter.fromJson(reader)
                4 -> {
                    productsCount = intAdapter.fromJson(reader)
                    if (productsCount == null) {
                        throw Util.unexpectedNull("productsCount", "products_count", reader)
                    }
                    // Clears bit 4, the position of productsCount in the parameter list;
                    // show_filter, sort_fields and children clear bits 5, 6 and 7 the same way.
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    showFilter = booleanAdapter.fromJson(reader)
                    if (showFilter == null) {
                        throw Util.unexpectedNull("showFilter", "show_filter", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    sortFields = sortFieldsAdapter.fromJson(reader)
                    if (sortFields == null) {
                        throw Util.unexpectedNull("sortFields", "sort_fields", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    children = childrenAdapter.fromJson(reader)
                    if (children == null) {
                        throw Util.unexpectedNull("children", "children", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when bits 4 to 7 are all cleared, -1 becomes 0xFFFFFF0F. Example: with only
        // products_count and show_filter present, mask0 is 0xFFFFFFCF, so the reflective branch
        // runs and sort_fields and children take their empty-list defaults.
        if (mask0 == 0xFFFFFF0F.toInt()) {
            // All parameters with defaults are present.

            return ThemeCollectionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title",
                    reader), image = image ?: throw Util.missingProperty("image", "image",
                    reader),
                color = color,
                productsCount = productsCount!!,
                showFilter = showFilter!!,
                sortFields = sortFields!!,
                children = children!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            // The parameter types must match the data class parameters in order, followed by the
            // mask int and the DefaultConstructorMarker; any change to the data class signature
            // has to be mirrored here.
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor = ThemeCollectionResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            }
            // Required keys are still checked here, so a missing id, title or image throws before
            // construction. The null for sortFields or children is never used when its mask bit is
            // set, and the final null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), title ?: throw
                Util.missingProperty("title", "title", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                color,
                productsCount,
                showFilter,
                sortFields,
                children,
                mask0,
                null
            )
        }

    }

    /**
     * Writes all eight keys, including those whose values equal the defaults, so the output does
     * not depend on which keys the input had.
     */
    public override fun toJson(writer: JsonWriter, value_: ThemeCollectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("products_count")
        intAdapter.toJson(writer, value_.productsCount)
        writer.name("show_filter")
        booleanAdapter.toJson(writer, value_.showFilter)
        writer.name("sort_fields")
        sortFieldsAdapter.toJson(writer, value_.sortFields)
        writer.name("children")
        childrenAdapter.toJson(writer, value_.children)
        writer.endObject()
    }
}
