/*
 * Reads and writes Position, whose page_number defaults to null. fromJson records in mask0 whether
 * page_number was seen. If it was, the plain constructor is called; if not, a reflective Kotlin
 * default-argument constructor receives the mask so that the default is applied. That constructor
 * is looked up once and kept in cachedConstructor for later calls. toJson writes all six keys in a
 * fixed order.
 */
package com.mirarel.nextory.network.bookreading

import com.mirarel.nextory.network.bookreading.UpdateBookReadingBodyRequest.Position
import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateBookReadingBodyRequest_PositionJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateBookReadingBodyRequest.Position>() {
  private val options: JsonReader.Options = JsonReader.Options.of("elapsed_time", "page_number",
      "path", "idref", "percentage", "reached_at")

  private val elapsedTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "elapsedTime")

  private val pathAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val percentageAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "percentage")

  private val reachedAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reachedAt")

  @Volatile
  private var cachedConstructor: Constructor<Position>? = null

  override fun fromJson(reader: JsonReader): UpdateBookReadingBodyRequest.Position {
    var elapsedTime: Int? = null
    var pageNumber: Int? = null
    var path: String? = null
    var idRef: String? = null
    var percentage: Float? = null
    var reachedAt: String? = null
    // Starts with all bits set, meaning every parameter that has a default uses it. Bit 1 (value
    // 2) stands for pageNumber, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> elapsedTime = elapsedTimeAdapter.fromJson(reader)
        1 -> {
          pageNumber = elapsedTimeAdapter.fromJson(reader)
          // Clears bit 1: -1 and -3 gives -3. This marks pageNumber as supplied even when its JSON
          // value is null.
          mask0 = mask0 and -3
        }
        2 -> path = pathAdapter.fromJson(reader)
        3 -> idRef = pathAdapter.fromJson(reader)
        4 -> percentage = percentageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("percentage", "percentage", reader)
        5 -> reachedAt = reachedAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reachedAt", "reached_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -3 means the only parameter with a default was supplied, so the ordinary
    // constructor can take every value directly.
    if (mask0 == -3) {
      return UpdateBookReadingBodyRequest.Position(
          elapsedTime = elapsedTime,
          pageNumber = pageNumber,
          path = path,
          idRef = idRef,
          percentage = percentage ?: throw Util.missingProperty("percentage", "percentage",
              reader),
          reachedAt =
              reachedAt ?: throw Util.missingProperty("reachedAt", "reached_at", reader)
      )
    } else {
      // The parameter types are the six fields, then the int mask and the marker type, matching
      // the default-argument constructor's signature. percentage is a primitive float in that
      // signature.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Position> = this.cachedConstructor ?: Position::class.java.
          getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              String::class.java, Float::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.cachedConstructor = it }
      // The arguments follow the same order. With mask0 still at -1, the null passed for
      // pageNumber is replaced by its default, and the trailing null fills the marker slot.
      return localConstructor.newInstance(elapsedTime,
          pageNumber, 
          path,
          idRef,
          percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
          reachedAt ?: throw Util.missingProperty("reachedAt", "reached_at", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBookReadingBodyRequest.Position?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written no matter which ones were present when read. Null values follow the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("elapsed_time")
    elapsedTimeAdapter.toJson(writer, value_.elapsedTime)
    writer.name("page_number")
    elapsedTimeAdapter.toJson(writer, value_.pageNumber)
    writer.name("path")
    pathAdapter.toJson(writer, value_.path)
    writer.name("idref")
    pathAdapter.toJson(writer, value_.idRef)
    writer.name("percentage")
    percentageAdapter.toJson(writer, value_.percentage)
    writer.name("reached_at")
    reachedAtAdapter.toJson(writer, value_.reachedAt)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(59,
      "GeneratedJsonAdapter(UpdateBookReadingBodyRequest.Position)")
}
