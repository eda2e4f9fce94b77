package com.mirarel.nextory.network.search

import unnamed.EditorialEntry
import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3
import unnamed.zd4

/**
 * Reads and writes the single "editorial_entries" array.
 */
class EditorialEntriesResponseJsonAdapter(moshi: Qa2) :
    Mu1<EditorialEntriesResponse>() {

  private val options: Fv1 = Fv1.a("editorial_entries")

  /**
   * Elements are handled by whatever adapter the registry holds for EditorialEntry.
   */
  private val listAdapter: Mu1<List<EditorialEntry>> =
      moshi.c(zd4.E(List::class.java, EditorialEntry::class.java),
      emptySet(), "entries")

  /**
   * A null value fails at once; an absent key fails after the object closes.
   */
  override fun a(reader: Iv1): EditorialEntriesResponse {
    reader.b()
    var entries: List<EditorialEntry>? = null
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> entries = listAdapter.a(reader) ?: throw hW3.l("entries",
            "editorial_entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    reader.f()
    return EditorialEntriesResponse(
        entries = entries ?: throw hW3.f("entries", "editorial_entries", reader)
    )
  }

  /**
   * A null response is refused; the list is always written under "editorial_entries".
   */
  override fun e(writer: dw1, value: EditorialEntriesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("editorial_entries")
    listAdapter.e(writer, value.entries)
    writer.e()
  }

  /**
   * The capacity 46 matches the output string length.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EditorialEntriesResponse").append(')') }
}
