package com.mirarel.nextory.network.search

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3
import unnamed.zd4

/**
 * Reads and writes the "phrases" array of trending entries.
 */
class TrendingSearchResponseJsonAdapter(moshi: Qa2)
    : Mu1<TrendingSearchResponse>() {

  private val options: Fv1 = Fv1.a("phrases")

  private val listAdapter: Mu1<List<TrendingSearchEntry>> =
      moshi.c(zd4.E(List::class.java, TrendingSearchEntry::class.java),
      emptySet(), "entries")

  /**
   * A null array fails at once; a missing "phrases" fails after the object closes.
   */
  override fun a(reader: Iv1): TrendingSearchResponse {
    reader.b()
    var entries: List<TrendingSearchEntry>? = null
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> entries = listAdapter.a(reader) ?: throw hW3.l("entries", "phrases",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    reader.f()
    return TrendingSearchResponse(
        entries = entries ?: throw hW3.f("entries", "phrases", reader)
    )
  }

  /**
   * Null is refused; the list is written under "phrases", not "entries".
   */
  override fun e(writer: dw1, value: TrendingSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("phrases")
    listAdapter.e(writer, value.entries)
    writer.e()
  }

  /**
   * The capacity 44 equals the length of the built string.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrendingSearchResponse").append(')') }
}
