/*
 * Reads and writes BaseHomeEntryResponse as a JSON object with the keys id, type and selection.
 * fromJson matches each key against a prebuilt Options table and decodes it with the matching
 * sub-adapter. Only after endObject does it check that all three keys were seen. toJson requires a
 * non-null value and writes the keys in the same order. The type and selection formats are
 * whatever adapters the supplied Moshi has for those types.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.HomeSelectionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.HomeEntryResponseType

class BaseHomeEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseHomeEntryResponse>() {
  /**
   * The index selectName returns is the position in this list, so the when branches below must
   * stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "selection")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<HomeEntryResponseType> =
      moshi.adapter(HomeEntryResponseType::class.java, emptySet(), "type")

  private val selectionAdapter: JsonAdapter<HomeSelectionResponse> =
      moshi.adapter(HomeSelectionResponse::class.java, emptySet(), "selection")

  override fun fromJson(reader: JsonReader): BaseHomeEntryResponse {
    var id: Int? = null
    var type: HomeEntryResponseType? = null
    var selection: HomeSelectionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
        // null throws immediately, without waiting for the rest of the object.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> selection = selectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selection", "selection", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after the whole object has been consumed. For example,
    // {"id":3,"type":…} passes the loop and then throws missingProperty for selection.
    return BaseHomeEntryResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        selection = selection ?: throw Util.missingProperty("selection", "selection", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers who need null output must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BaseHomeEntryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("selection")
    selectionAdapter.toJson(writer, value.selection)
    writer.endObject()
  }

  /**
   * Capacity 43 = 21 for "GeneratedJsonAdapter(" + 21 for "BaseHomeEntryResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BaseHomeEntryResponse").append(')') }
}
