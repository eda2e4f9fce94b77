/*
 * Converts CustomListsOperationBody to and from JSON with Moshi. The operations array is handed to
 * a list adapter built from the same Moshi instance, so each element goes through whatever adapter
 * Moshi holds for CustomListOperation.
 */
package com.mirarel.nextory.library.network.models

import com.mirarel.nextory.library.network.models.CustomListsOperationBody.CustomListOperation
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class CustomListsOperationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomListsOperationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("operations")

  private val operationsAdapter: JsonAdapter<List<CustomListOperation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomListOperation::class.java), emptySet(),
      "operations")

  override fun fromJson(reader: JsonReader): CustomListsOperationBody {
    var operations: List<CustomListOperation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "operations" and -1 for any other key, and a repeated
      // "operations" key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key fails only after the object is
          // closed.
          operations = operationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operations",
              "operations", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomListsOperationBody(
        operations = operations ?: throw Util.missingProperty("operations", "operations", reader)
    )
  }

  /**
   * A null body throws instead of being written as JSON null, and an empty operations list is
   * written as [].
   */
  override fun toJson(writer: JsonWriter, value: CustomListsOperationBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operations")
    operationsAdapter.toJson(writer, value.operations)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(46, "GeneratedJsonAdapter(CustomListsOperationBody)")
}
