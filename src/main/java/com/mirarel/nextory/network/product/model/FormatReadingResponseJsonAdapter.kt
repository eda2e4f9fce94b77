package com.mirarel.nextory.network.product.model

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

class FormatReadingResponseJsonAdapter(
  moshi: Qa2
) : Mu1<FormatReadingResponse>() {
  /**
   * The index of each name here is the case number matched in the reader loop, so reordering these
   * names means renumbering every case.
   */
  private val options: Fv1 = Fv1.a("percentage", "latest",
      "ojd_link")

  private val nullableDoubleAdapter: Mu1<Double?> = moshi.c(Double::class.javaObjectType,
      emptySet(), "percentage")

  private val booleanAdapter: Mu1<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "isLatest")

  private val nullableStringAdapter: Mu1<String?> = moshi.c(String::class.java,
      emptySet(), "ojdLink")

  override fun toString(): String = "GeneratedJsonAdapter(FormatReadingResponse)"

  /**
   * A key that appears twice overwrites the earlier value, so the last occurrence wins.
   */
  override fun a(reader: Iv1): FormatReadingResponse {
    var percentage: Double? = null
    var isLatest: Boolean? = null
    var ojdLink: String? = null

    reader.b()
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> percentage = nullableDoubleAdapter.a(reader)
        // An explicit JSON null for "latest" fails here with the property and JSON names, rather
        // than being stored as null.
        1 -> isLatest = booleanAdapter.a(reader) ?: throw
            hW3.l("isLatest", "latest", reader)
        2 -> ojdLink = nullableStringAdapter.a(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          // Unknown keys have their name and value skipped, so newer server fields do not break
          // decoding.
          reader.H()
        }
      }
    }
    // Required fields are checked only after the whole object is read, so a missing "latest" fails
    // even if other keys parsed.
    reader.f()
    return FormatReadingResponse(
        percentage = percentage,
        isLatest = isLatest ?: throw hW3.f("isLatest", "latest", reader),
        ojdLink = ojdLink
    )
  }

  /**
   * Every field is written, with nullable ones written as JSON null, so the output always carries
   * all three keys.
   */
  override fun e(writer: dw1, value: FormatReadingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("percentage")
    nullableDoubleAdapter.e(writer, value.percentage)
    writer.f("latest")
    booleanAdapter.e(writer, value.isLatest)
    writer.f("ojd_link")
    nullableStringAdapter.e(writer, value.ojdLink)
    writer.e()
  }
}
