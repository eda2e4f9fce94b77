/*
 * Converts LibraryFilterResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches keys against a fixed options table and hands each value to a child adapter
 * built once in the constructor. It constructs the object only after the closing brace, so all
 * four properties must be present and non-null. toJson writes the same four keys in a fixed order.
 */
package com.mirarel.nextory.network.library

import unnamed.AdapterNames
import unnamed.LibraryFilterType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibraryFilterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LibraryFilterResponse>() {
    /**
     * The when branches in fromJson match on index order here, with 0 for name and 3 for
     * allowed_values, so reordering these strings would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "display_name", "type", "allowed_values")

    /**
     * Serves both name and display_name, since both are plain strings.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val typeAdapter: JsonAdapter<LibraryFilterType> = moshi.adapter(LibraryFilterType::class.java,
        emptySet(), "type")

    private val filterOptionsAdapter: JsonAdapter<List<LibraryFilterOptionResponse>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        LibraryFilterOptionResponse::class.java), emptySet(), "filterOptions")

    override fun fromJson(reader: JsonReader): LibraryFilterResponse? {
        var name: String? = null
        var displayName: String? = null
        var type: LibraryFilterType? = null
        var filterOptions: List<LibraryFilterOptionResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the table give -1, and both key and value are skipped, so
            // {"name":"genre","extra":5,...} still parses. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                reader.skipValue() }
                0 -> name =
                    nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> displayName =
                    nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                    "display_name", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                3 -> filterOptions =
                    filterOptionsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filterOptions", "allowed_values", reader)
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared, which raises a missing-property
        // error naming both the Kotlin and the JSON name.
        return LibraryFilterResponse(name ?: throw Util.missingProperty("name", "name",
            reader), displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader), type ?: throw Util.missingProperty("type", "type", reader), filterOptions ?:
        throw Util.missingProperty("filterOptions", "allowed_values", reader))
    }

    override fun toJson(writer: JsonWriter, value: LibraryFilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("display_name")
        nameAdapter.toJson(writer, value.displayName)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("allowed_values")
        filterOptionsAdapter.toJson(writer, value.filterOptions)
        writer.endObject()
    }

    override fun toString(): String = AdapterNames.build(43,
        "GeneratedJsonAdapter(LibraryFilterResponse)")
}
