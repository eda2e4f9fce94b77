/*
 * Converts between a theme product selection JSON object and ThemeProductSelectionResponse, using
 * one delegate adapter per property built once from the given Moshi. fromJson records in a bit
 * mask which of show_filter and sort_fields it read. When both were read, it calls the constructor
 * directly. Otherwise it passes the mask to Kotlin's synthetic default-argument constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes all five keys in a fixed
 * order.
 */
package com.mirarel.nextory.network.themes

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThemeProductSelectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeProductSelectionResponse>() {
    /**
     * selectName returns a key's index in this list, and fromJson's when branches rely on that
     * index: 0 is id and 4 is sort_fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "color",
        "show_filter",
        "sort_fields"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "title"
    )

    private val colorAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "color"
    )

    private val showFilterAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "showFilter"
    )

    private val sortFieldsAdapter: JsonAdapter<List<SortFieldResponse>> =
        moshi.adapter<List<SortFieldResponse>>(
            Types.newParameterizedType(
                List::class.java,
                SortFieldResponse::class.java
            ),
            emptySet(),
            "sortFields"
        )

    // Synthetic constructor that fills in default values for missing properties
    @Volatile
    private var constructorRef: Constructor<ThemeProductSelectionResponse>? = null

    override fun fromJson(reader: JsonReader): ThemeProductSelectionResponse {
        reader.beginObject()

        var _id: Int? = null
        var _title: String? = null
        var _color: String? = null
        // false is only a placeholder: if show_filter is absent, its mask bit stays set and the
        // synthetic constructor uses the class default instead of this value.
        var _showFilter = false
        var _sortFields: List<SortFieldResponse>? = null
        // A cleared bit marks a defaultable property that was read from the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    _title = titleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                // color may be absent or null without raising an error, unlike id and title.
                2 -> _color = colorAdapter.fromJson(reader)
                3 -> {
                    _showFilter = showFilterAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showFilter", "show_filter", reader)
                    // Bit 3 is showFilter's zero-based parameter position, and clearing it keeps
                    // the value read here.
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    _sortFields = sortFieldsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortFields", "sort_fields", reader)
                    // Bit 4 is sortFields' position and is cleared only after a non-null list was
                    // read, so the fast path can cast _sortFields without a null check.
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both show_filter and sort_fields were present, so no defaults are needed
        if (mask0 == -25) {
            // id and title are required on both paths: a missing key throws missingProperty, and a
            // present null has already thrown in the loop.
            return ThemeProductSelectionResponse(
                id = _id ?: throw Util.missingProperty("id", "id", reader),
                title = _title ?: throw Util.missingProperty("title", "title", reader),
                color = _color,
                showFilter = _showFilter,
                sortFields = _sortFields as List<SortFieldResponse>,
            )
        }
        // This path runs when a defaultable key was missing. For example, reading only sort_fields
        // gives -1 and ~0x10 = -17, not -1 - 8 - 16 = -25. The lookup lists the five parameter
        // types, then the int mask and Moshi's marker type.
        val localConstructor: Constructor<ThemeProductSelectionResponse> = this.constructorRef
            ?: ThemeProductSelectionResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            _id ?: throw Util.missingProperty("id", "id", reader),
            _title ?: throw Util.missingProperty("title", "title", reader),
            _color,
            _showFilter,
            _sortFields,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeProductSelectionResponse?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // color is written even when null, and Moshi's JsonWriter then drops that key unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("color")
        colorAdapter.toJson(writer, value_.color)
        writer.name("show_filter")
        showFilterAdapter.toJson(writer, value_.showFilter)
        writer.name("sort_fields")
        sortFieldsAdapter.toJson(writer, value_.sortFields)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the returned string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(ThemeProductSelectionResponse)")
    }
}
