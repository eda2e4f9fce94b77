package com.mirarel.nextory.network.search

import com.mirarel.nextory.network.homecard.SelectionEntry
import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

/**
 * Reads and writes the "id" and "selection_entry" keys as one object.
 */
class SelectionEntryResponseJsonAdapter(moshi: Qa2) :
    Mu1<SelectionEntryResponse>() {

  /**
   * Index 0 is "id" and 1 is "selection_entry", matching the when branches.
   */
  private val options: Fv1 =
      Fv1.a("id", "selection_entry")

  private val intAdapter: Mu1<Int> = moshi.c(Int::class.java,
      emptySet(), "id")

  /**
   * The nested object is delegated to the registry's SelectionEntry adapter.
   */
  private val selectionEntryAdapter: Mu1<SelectionEntry> =
      moshi.c(SelectionEntry::class.java, emptySet(), "selectionEntry")

  /**
   * A null value fails immediately; a missing key fails once the object is closed.
   */
  override fun a(reader: Iv1): SelectionEntryResponse {
    reader.b()
    var id: Int? = null
    var selectionEntry: SelectionEntry? = null
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> id = intAdapter.a(reader) ?: throw hW3.l("id", "id", reader)
        1 -> selectionEntry = selectionEntryAdapter.a(reader) ?: throw hW3.l("selectionEntry",
            "selection_entry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    reader.f()
    return SelectionEntryResponse(
        id = id ?: throw hW3.f("id", "id", reader),
        selectionEntry = selectionEntry ?: throw hW3.f("selectionEntry",
            "selection_entry", reader)
    )
  }

  /**
   * Null is refused; the id is written before the nested entry.
   */
  override fun e(writer: dw1, value: SelectionEntryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("id")
    intAdapter.e(writer, value.id)
    writer.f("selection_entry")
    selectionEntryAdapter.e(writer, value.selectionEntry)
    writer.e()
  }

  /**
   * The capacity 44 is the exact length of the text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SelectionEntryResponse").append(')') }
}
