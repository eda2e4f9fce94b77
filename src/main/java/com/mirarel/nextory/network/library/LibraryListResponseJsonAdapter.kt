/*
 * Reads and writes one My Library list object with Moshi's streaming API. fromJson walks the
 * object once, turns each key into an index through the fixed options table, and hands the value
 * to a delegate adapter built in the constructor. The LibraryListResponse is built only after
 * endObject. Required keys fail when they hold null and again when they are absent. book_count and
 * cover_images fall back to 0 and an empty list, and the last three keys may stay null. toJson
 * writes all thirteen keys in the same order as the options table.
 */
package com.mirarel.nextory.network.library

import com.mirarel.nextory.network.json.InstantAsString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

/** Moshi's adapter for LibraryListResponse (one of My Library's lists); book_count and cover_images default when absent. */
class LibraryListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LibraryListResponse>() {
    /**
     * selectName returns the position of a name in this list, and the when branches 0 to 12 in
     * fromJson rely on that position, so inserting or reordering a name here shifts every later
     * branch.
     */
    private val options = JsonReader.Options.of("id", "name", "offline_available", "editable", "deletable",
        "is_content_frozen", "type", "book_count", "created_date", "cover_images", "latest_edition_date", "series_entry", "filters")
    private val stringAdapter = moshi.adapter(String::class.java)
    private val booleanAdapter = moshi.adapter(Boolean::class.java)
    private val intAdapter = moshi.adapter(Int::class.java)
    /**
     * The adapter is looked up with the InstantAsString qualifier, so Moshi must have an adapter
     * registered for that annotation or this lookup throws while the adapter is built.
     */
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, InstantAsString::class.java)
    private val stringListAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    private val seriesEntryAdapter = moshi.adapter(SeriesEntryResponse::class.java)
    private val filtersAdapter = moshi.adapter<List<LibraryFilterResponse>>(Types.newParameterizedType(List::class.java, LibraryFilterResponse::class.java))

    override fun fromJson(reader: JsonReader): LibraryListResponse {
        // Every local starts as null, so after the loop null means the key never appeared (or held
        // an allowed null). A key that appears twice keeps its last value.
        var id: String? = null; var name: String? = null; var offline: Boolean? = null; var editable: Boolean? = null
        var deletable: Boolean? = null; var frozen: Boolean? = null; var type: String? = null; var bookCount: Int? = null
        var created: Instant? = null; var covers: List<String>? = null; var latest: Instant? = null
        var seriesEntry: SeriesEntryResponse? = null; var filters: List<LibraryFilterResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws unexpectedNull at once. An
                // absent key gets past the loop and is caught by missingProperty when the response
                // is built. Both errors name the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> offline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailableOffline", "offline_available", reader)
                3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable", reader)
                4 -> deletable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deletable", "deletable", reader)
                5 -> frozen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isContentFrozen", "is_content_frozen", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // book_count rejects an explicit null even though its absence is allowed and
                // becomes 0; cover_images behaves the same way with an empty list.
                7 -> bookCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookCount", "book_count", reader)
                8 -> created = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate", "created_date", reader)
                9 -> covers = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImages", "cover_images", reader)
                // The last three keys accept both null and absence, and they reach the response as
                // null.
                10 -> latest = instantAdapter.fromJson(reader)
                11 -> seriesEntry = seriesEntryAdapter.fromJson(reader)
                12 -> filters = filtersAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match LibraryListResponse's
        // constructor. For example, an object with all required keys but no book_count or
        // cover_images gives bookCount 0 and coverImages empty.
        return LibraryListResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            offline ?: throw Util.missingProperty("isAvailableOffline", "offline_available", reader),
            editable ?: throw Util.missingProperty("editable", "editable", reader),
            deletable ?: throw Util.missingProperty("deletable", "deletable", reader),
            frozen ?: throw Util.missingProperty("isContentFrozen", "is_content_frozen", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            bookCount ?: 0,
            created ?: throw Util.missingProperty("createdDate", "created_date", reader),
            covers ?: emptyList(),
            latest, seriesEntry, filters,
        )
    }

    override fun toJson(writer: JsonWriter, value: LibraryListResponse?) {
        // A null value throws instead of writing JSON null, so a nullable field of this type must
        // go through nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("offline_available"); booleanAdapter.toJson(writer, value.isAvailableOffline)
        writer.name("editable"); booleanAdapter.toJson(writer, value.editable)
        writer.name("deletable"); booleanAdapter.toJson(writer, value.deletable)
        writer.name("is_content_frozen"); booleanAdapter.toJson(writer, value.isContentFrozen)
        writer.name("type"); stringAdapter.toJson(writer, value.type)
        writer.name("book_count"); intAdapter.toJson(writer, value.bookCount)
        writer.name("created_date"); instantAdapter.toJson(writer, value.createdDate)
        // Because every key is always written, reading an object that lacks book_count or
        // cover_images and writing it back emits "book_count":0 and "cover_images":[].
        writer.name("cover_images"); stringListAdapter.toJson(writer, value.coverImages)
        writer.name("latest_edition_date"); instantAdapter.toJson(writer, value.lastEditionDate)
        writer.name("series_entry"); seriesEntryAdapter.toJson(writer, value.seriesEntry)
        writer.name("filters"); filtersAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LibraryListResponse)"
}
