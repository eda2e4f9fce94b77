/*
 * Converts CategoryHomeEntry to and from a JSON object with the keys id, is_parent, title,
 * show_filter and sort_fields. It uses one adapter per field type, taken from Moshi when this
 * adapter is built. fromJson fills one nullable local per field as keys arrive, in any order, and
 * builds the entry only after the object closes. toJson writes all five keys in a fixed order.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.sortfields.SortFieldResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryHomeEntryJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryHomeEntry>() {
    /**
     * The index order here is what selectName returns, and it must match the branches in fromJson;
     * for example, "title" yields 2.
     */
    private val options = JsonReader.Options.of("id", "is_parent", "title", "show_filter", "sort_fields")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
    /**
     * Shared by is_parent and show_filter, since both are Boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isParent")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * Requests List<SortFieldResponse> as a parameterized type, so the element adapter also comes
     * from Moshi.
     */
    private val listAdapter = moshi.adapter<List<SortFieldResponse>>(Types.newParameterizedType(List::class.java, SortFieldResponse::class.java), emptySet(), "sortFieldResponses")

    override fun fromJson(reader: JsonReader): CategoryHomeEntry {
        var id: Int? = null
        var isParent: Boolean? = null
        var title: String? = null
        var showFilter: Boolean? = null
        var sortFields: List<SortFieldResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding a JSON null throws unexpectedNull, naming both the
                // property and the JSON key. A repeated key keeps its last value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> isParent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isParent", "is_parent", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> showFilter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFilter", "show_filter", reader)
                4 -> sortFields = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortFieldResponses", "sort_fields", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was never seen leaves its local null, and the first such field throws
        // missingProperty.
        return CategoryHomeEntry(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isParent = isParent ?: throw Util.missingProperty("isParent", "is_parent", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            showFilter = showFilter ?: throw Util.missingProperty("showFilter", "show_filter", reader),
            sortFieldResponses = sortFields ?: throw Util.missingProperty("sortFieldResponses", "sort_fields", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryHomeEntry?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("is_parent")
        booleanAdapter.toJson(writer, value.isParent)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("show_filter")
        booleanAdapter.toJson(writer, value.showFilter)
        writer.name("sort_fields")
        listAdapter.toJson(writer, value.sortFieldResponses)
        writer.endObject()
    }

    override fun toString() = AdapterNames.build(39, "GeneratedJsonAdapter(CategoryHomeEntry)")
}
