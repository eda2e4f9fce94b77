/*
 * Reads and writes the JSON object behind AutocompleteResponse, whose four keys each hold a list
 * of AutocompleteEntry. One list adapter from Moshi decodes every list, so each element goes
 * through whatever AutocompleteEntry adapter Moshi resolves. fromJson accepts the keys in any
 * order and builds the response only after the object ends. toJson writes the keys in the order
 * they appear in options.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AutocompleteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteResponse>() {

  /**
   * Positions 0 to 3 match the branches in fromJson. Reordering these names without changing the
   * branches would send lists into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("auto_complete", "auto_complete_mag",
      "did_you_mean", "did_you_mean_mag")

  /**
   * All four fields share this adapter because they have the same type, List<AutocompleteEntry>.
   */
  private val listAdapter: JsonAdapter<List<AutocompleteEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutocompleteEntry::class.java), emptySet(),
      "bookMatches")

  override fun fromJson(reader: JsonReader): AutocompleteResponse {
    reader.beginObject()
    var bookMatches: List<AutocompleteEntry>? = null
    var magazineMatches: List<AutocompleteEntry>? = null
    var bookSuggestions: List<AutocompleteEntry>? = null
    var magazineSuggestions: List<AutocompleteEntry>? = null
    while (reader.hasNext()) {
      // For example, an object with only auto_complete and did_you_mean fills two variables, and
      // the missingProperty check after the loop then fails on auto_complete_mag.
      when (reader.selectName(options)) {
        0 -> bookMatches = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookMatches",
            "auto_complete", reader)
        1 -> magazineMatches = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("magazineMatches",
            "auto_complete_mag", reader)
        2 -> bookSuggestions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookSuggestions",
            "did_you_mean", reader)
        3 -> magazineSuggestions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("magazineSuggestions",
            "did_you_mean_mag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys are required. An empty JSON array is accepted and gives an empty list, but an
    // absent key throws.
    return AutocompleteResponse(
        bookMatches = bookMatches ?: throw Util.missingProperty("bookMatches", "auto_complete", reader),
        magazineMatches = magazineMatches ?: throw Util.missingProperty("magazineMatches",
            "auto_complete_mag", reader),
        bookSuggestions = bookSuggestions ?: throw Util.missingProperty("bookSuggestions",
            "did_you_mean", reader),
        magazineSuggestions = magazineSuggestions ?: throw Util.missingProperty("magazineSuggestions",
            "did_you_mean_mag", reader)
    )
  }

  /**
   * A null value throws here instead of being written as JSON null, so callers that need null
   * output must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: AutocompleteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auto_complete")
    listAdapter.toJson(writer, value.bookMatches)
    writer.name("auto_complete_mag")
    listAdapter.toJson(writer, value.magazineMatches)
    writer.name("did_you_mean")
    listAdapter.toJson(writer, value.bookSuggestions)
    writer.name("did_you_mean_mag")
    listAdapter.toJson(writer, value.magazineSuggestions)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutocompleteResponse").append(')') }
}
