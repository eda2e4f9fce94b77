package com.mirarel.nextory.network.search

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

/**
 * Reads and writes a single-key object holding "text".
 */
class TrendingSearchEntryJsonAdapter(moshi: Qa2) : Mu1<TrendingSearchEntry>()
    {

  private val options: Fv1 = Fv1.a("text")

  private val stringAdapter: Mu1<String> = moshi.c(String::class.java,
      emptySet(), "text")

  /**
   * A null "text" fails at once; a missing one fails after the object ends.
   */
  override fun a(reader: Iv1): TrendingSearchEntry {
    reader.b()
    var text: String? = null
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> text = stringAdapter.a(reader) ?: throw hW3.l("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    reader.f()
    return TrendingSearchEntry(
        text = text ?: throw hW3.f("text", "text", reader)
    )
  }

  /**
   * Null is refused instead of being written as JSON null.
   */
  override fun e(writer: dw1, value: TrendingSearchEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("text")
    stringAdapter.e(writer, value.text)
    writer.e()
  }

  /**
   * The capacity 41 matches the output string length.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TrendingSearchEntry").append(')') }
}
