package com.mirarel.nextory.network.search

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

/**
 * Reads and writes one entry as a JSON object with "text" and "position" keys.
 */
class AutocompleteEntryJsonAdapter(moshi: Qa2) : Mu1<AutocompleteEntry>() {

  /**
   * Index order here is what the when branches below match on: 0 is text, 1 is position.
   */
  private val options: Fv1 =
      Fv1.a("text", "position")

  private val stringAdapter: Mu1<String> = moshi.c(String::class.java,
      emptySet(), "text")

  private val intAdapter: Mu1<Int> = moshi.c(Int::class.java,
      emptySet(), "position")

  /**
   * Rejects a null value for either key at once and a missing key after the object closes.
   */
  override fun a(reader: Iv1): AutocompleteEntry {
    reader.b()
    var text: String? = null
    var position: Int? = null
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> text = stringAdapter.a(reader) ?: throw hW3.l("text", "text", reader)
        1 -> position = intAdapter.a(reader) ?: throw hW3.l("position", "position",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    // Missing fields are checked only after the object is fully consumed.
    reader.f()
    return AutocompleteEntry(
        text = text ?: throw hW3.f("text", "text", reader),
        position = position ?: throw hW3.f("position", "position", reader)
    )
  }

  /**
   * Keys are written in a fixed order; null is refused rather than written as JSON null.
   */
  override fun e(writer: dw1, value: AutocompleteEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("text")
    stringAdapter.e(writer, value.text)
    writer.f("position")
    intAdapter.e(writer, value.position)
    writer.e()
  }

  /**
   * The capacity 39 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutocompleteEntry").append(')') }
}
