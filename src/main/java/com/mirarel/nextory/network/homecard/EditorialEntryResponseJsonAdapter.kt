package com.mirarel.nextory.network.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's adapter of the editorial entry marker (@JsonClass on EditorialEntryResponse): an entry is the kind whose key it carries; an unknown kind reads as null. */
class EditorialEntryResponseJsonAdapter(private val moshi: Moshi) : JsonAdapter<EditorialEntryResponse>() {
    private val kinds = mapOf(
        "product_entry" to ProductEntryResponse::class.java, "selection_entry" to SelectionEntryResponse::class.java,
        "series_entry" to SeriesEntryResponse::class.java, "category_entry" to CategoryEntryResponse::class.java,
        "promotional_entry" to PromotionalEntryResponse::class.java,
    )

    override fun fromJson(reader: JsonReader): EditorialEntryResponse? {
        val value = reader.readJsonValue() as? Map<*, *> ?: return null
        val kind = kinds.entries.firstOrNull { value[it.key] != null }?.value ?: return null
        return moshi.adapter<EditorialEntryResponse>(kind).fromJsonValue(value)
    }

    override fun toJson(writer: JsonWriter, value: EditorialEntryResponse?) {
        if (value == null) writer.nullValue() else moshi.adapter<EditorialEntryResponse>(value.javaClass).toJson(writer, value)
    }
}
