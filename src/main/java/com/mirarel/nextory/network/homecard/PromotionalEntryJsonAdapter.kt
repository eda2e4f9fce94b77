/*
 * Reads and writes PromotionalEntry as a four-key JSON object, translating snake_case keys such as
 * image_large_url into the Kotlin properties. fromJson fills four nullable locals as the keys
 * appear and discards unrecognised keys. It constructs the entry only if all four were supplied
 * non-null. toJson writes selection, the two image URLs and dark_text, in that order.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PromotionalEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionalEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selection", "image_url",
      "image_large_url", "dark_text")

  private val selectionAdapter: JsonAdapter<SelectionResponse> =
    moshi.adapter<SelectionResponse>(SelectionResponse::class.java, emptySet(), "selection")

  /**
   * One String adapter serves both image_url and image_large_url; the imageUrl name passed here
   * serves only as the label in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "darkText")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PromotionalEntry").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionalEntry {
    var selection: SelectionResponse? = null
    var imageUrl: String? = null
    var largeImageUrl: String? = null
    var darkText: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order of options: 0 is selection, 1 is image_url, 2 is
      // image_large_url and 3 is dark_text.
      when (reader.selectName(options)) {
        0 -> selection = selectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection",
            "selection", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        2 -> largeImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeImageUrl",
            "image_large_url", reader)
        // dark_text must be a JSON boolean; a null never defaults to false and instead ends
        // parsing with an exception.
        3 -> darkText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkText",
            "dark_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing-property check names both the Kotlin property and its JSON key, for example
    // largeImageUrl and image_large_url.
    return PromotionalEntry(
        selection = selection ?: throw Util.missingProperty("selection", "selection", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        largeImageUrl = largeImageUrl ?: throw Util.missingProperty("largeImageUrl",
            "image_large_url", reader),
        darkText = darkText ?: throw Util.missingProperty("darkText", "dark_text", reader)
    )
  }

  /**
   * A null value is refused with a NullPointerException; callers that need a JSON null must wrap
   * this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: PromotionalEntry?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selection")
    selectionAdapter.toJson(writer, value.selection)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("image_large_url")
    stringAdapter.toJson(writer, value.largeImageUrl)
    writer.name("dark_text")
    booleanAdapter.toJson(writer, value.darkText)
    writer.endObject()
  }
}
