package com.mirarel.nextory.network.product.model

import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

class OjdResponseJsonAdapter(
  moshi: Qa2
) : Mu1<OjdResponse>() {
  /**
   * Only one key is known, so it maps to index 0 and everything else is skipped.
   */
  private val options: Fv1 = Fv1.a("reporting_data")

  private val reportingDataAdapter: Mu1<ReportingData> =
      moshi.c(ReportingData::class.java, emptySet(), "reportingData")

  override fun toString(): String = "GeneratedJsonAdapter(OjdResponse)"

  override fun a(reader: Iv1): OjdResponse {
    var reportingData: ReportingData? = null

    reader.b()
    while (reader.l()) {
      when (reader.B(options)) {
        // A JSON null for reporting_data throws immediately rather than falling through to the
        // missing-field check.
        0 -> reportingData = reportingDataAdapter.a(reader)
            ?: throw hW3.l("reportingData", "reporting_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          reader.H()
        }
      }
    }
    // A missing reporting_data is detected here after the object ends, using a different error
    // than the explicit-null case.
    reader.f()
    return OjdResponse(
        reportingData = reportingData ?: throw hW3.f("reportingData",
            "reporting_data", reader)
    )
  }

  /**
   * Passing null throws; callers that need nullable output must wrap this adapter with nullSafe().
   */
  override fun e(writer: dw1, value: OjdResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("reporting_data")
    reportingDataAdapter.e(writer, value.reportingData)
    writer.e()
  }
}
