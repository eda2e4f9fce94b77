package com.mirarel.nextory.library.network.models

import com.mirarel.nextory.library.network.models.CustomListsOperationBody.CustomListOperation
import unnamed.AdapterNames
import unnamed.Fv1
import unnamed.Iv1
import unnamed.ListAction
import unnamed.Mu1
import unnamed.Qa2
import unnamed.dw1
import unnamed.hW3

class CustomListsOperationBody_CustomListOperationJsonAdapter(
  moshi: Qa2
) : Mu1<CustomListOperation>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 matched below.
   */
  private val options: Fv1 = Fv1.a("product_id", "list_id", "type")

  private val productIdAdapter: Mu1<Int> = moshi.c(Int::class.java,
      emptySet(), "productId")

  private val listIdAdapter: Mu1<String> = moshi.c(String::class.java,
      emptySet(), "listId")

  private val typeAdapter: Mu1<ListAction> = moshi.c(ListAction::class.java,
      emptySet(), "type")

  /**
   * Keys may arrive in any order; a duplicate key overwrites the earlier value.
   */
  override fun a(reader: Iv1): CustomListOperation {
    var productId: Int? = null
    var listId: String? = null
    var type: ListAction? = null
    reader.b()
    while (reader.l()) {
      when (reader.B(options)) {
        0 -> {
          productId = productIdAdapter.a(reader) ?: throw hW3.l("productId",
              "product_id", reader)
        }
        1 -> {
          listId = listIdAdapter.a(reader) ?: throw hW3.l("listId", "list_id",
              reader)
        }
        2 -> {
          type = typeAdapter.a(reader) ?: throw hW3.l("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.E()
          // Unknown keys are skipped so extra server fields do not break parsing.
          reader.H()
        }
      }
    }
    reader.f()
    // Every field is required: a missing key throws after the whole object is read, naming both
    // the Kotlin and JSON names.
    return CustomListOperation(
        productId = productId ?: throw hW3.f("productId", "product_id", reader),
        listId = listId ?: throw hW3.f("listId", "list_id", reader),
        type = type ?: throw hW3.f("type", "type", reader)
    )
  }

  /**
   * Fields are always written in the fixed order product_id, list_id, type.
   */
  override fun e(writer: dw1, value: CustomListOperation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.f("product_id")
    productIdAdapter.e(writer, value.productId)
    writer.f("list_id")
    listIdAdapter.e(writer, value.listId)
    writer.f("type")
    typeAdapter.e(writer, value.type)
    writer.e()
  }

  override fun toString(): String = AdapterNames.describe(66,
      "GeneratedJsonAdapter(CustomListsOperationBody.CustomListOperation)")
}
