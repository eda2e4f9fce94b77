package com.mirarel.nextory.network.search

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3
import unnamed.zd4

/**
 * Maps the four JSON list keys onto the response fields, sharing one list adapter.
 */
class AutocompleteResponseJsonAdapter(moshi: Qa2) :
    Mu1<AutocompleteResponse>() {

  /**
   * Indices 0 to 3 follow this order and must match the when branches below.
   */
  private val options: Fv1 =
      Fv1.a("auto_complete", "auto_complete_mag",
      "did_you_mean", "did_you_mean_mag")

  /**
   * One adapter serves all four fields because they share the same element type.
   */
  private val listAdapter: Mu1<List<AutocompleteEntry>> =
      moshi.c(zd4.E(List::class.java, AutocompleteEntry::class.java), emptySet(),
      "bookMatches")

  /**
   * Each key's value must be a non-null array; a later duplicate key overwrites the earlier one.
   */
  override fun a(reader: Iv1): AutocompleteResponse {
    reader.b()
    var bookMatches: List<AutocompleteEntry>? = null
    var magazineMatches: List<AutocompleteEntry>? = null
    var bookSuggestions: List<AutocompleteEntry>? = null
    var magazineSuggestions: List<AutocompleteEntry>? = null
    while (reader.l()) {
      when (reader.B(options)) {
        // Errors report both the Kotlin property name and its JSON key, which differ here.
        0 -> bookMatches = listAdapter.a(reader) ?: throw hW3.l("bookMatches",
            "auto_complete", reader)
        1 -> magazineMatches = listAdapter.a(reader) ?: throw hW3.l("magazineMatches",
            "auto_complete_mag", reader)
        2 -> bookSuggestions = listAdapter.a(reader) ?: throw hW3.l("bookSuggestions",
            "did_you_mean", reader)
        3 -> magazineSuggestions = listAdapter.a(reader) ?: throw hW3.l("magazineSuggestions",
            "did_you_mean_mag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    // Any of the four keys still unset after the object ends causes a failure.
    reader.f()
    return AutocompleteResponse(
        bookMatches = bookMatches ?: throw hW3.f("bookMatches", "auto_complete", reader),
        magazineMatches = magazineMatches ?: throw hW3.f("magazineMatches",
            "auto_complete_mag", reader),
        bookSuggestions = bookSuggestions ?: throw hW3.f("bookSuggestions",
            "did_you_mean", reader),
        magazineSuggestions = magazineSuggestions ?: throw hW3.f("magazineSuggestions",
            "did_you_mean_mag", reader)
    )
  }

  /**
   * Writes all four keys in the same order as the options list.
   */
  override fun e(writer: dw1, value: AutocompleteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("auto_complete")
    listAdapter.e(writer, value.bookMatches)
    writer.f("auto_complete_mag")
    listAdapter.e(writer, value.magazineMatches)
    writer.f("did_you_mean")
    listAdapter.e(writer, value.bookSuggestions)
    writer.f("did_you_mean_mag")
    listAdapter.e(writer, value.magazineSuggestions)
    writer.e()
  }

  /**
   * The capacity 42 equals the length of the built string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AutocompleteResponse").append(')') }
}
