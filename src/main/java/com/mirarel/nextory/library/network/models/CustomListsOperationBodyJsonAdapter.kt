package com.mirarel.nextory.library.network.models

import com.mirarel.nextory.library.network.models.CustomListsOperationBody.CustomListOperation
import unnamed.AdapterNames
import unnamed.Fv1
import unnamed.Iv1
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3
import unnamed.zd4

class CustomListsOperationBodyJsonAdapter(
  moshi: Qa2
) : Mu1<CustomListsOperationBody>() {
  /**
   * Only "operations" is recognised; any other key gets index -1 and is skipped.
   */
  private val options: Fv1 = Fv1.a("operations")

  private val operationsAdapter: Mu1<List<CustomListOperation>> =
      moshi.c(zd4.E(List::class.java, CustomListOperation::class.java), emptySet(),
      "operations")

  /**
   * A missing key or an explicit null for "operations" both throw rather than producing an empty
   * list.
   */
  override fun a(reader: Iv1): CustomListsOperationBody {
    var operations: List<CustomListOperation>? = null
    reader.b()
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> {
          operations = operationsAdapter.a(reader) ?: throw hW3.l("operations",
              "operations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          // Skips the unknown value so parsing continues with the next key.
          reader.H()
        }
      }
    }
    // Closes the object before building the result, so a truncated object fails here first.
    reader.f()
    return CustomListsOperationBody(
        operations = operations ?: throw hW3.f("operations", "operations", reader)
    )
  }

  /**
   * Null is rejected; callers needing nullable output must use the null-safe wrapper.
   */
  override fun e(writer: dw1, value: CustomListsOperationBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("operations")
    operationsAdapter.e(writer, value.operations)
    writer.e()
  }

  override fun toString(): String = AdapterNames.describe(46, "GeneratedJsonAdapter(CustomListsOperationBody)")
}
