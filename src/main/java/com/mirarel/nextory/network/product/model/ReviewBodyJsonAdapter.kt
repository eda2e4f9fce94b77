/*
 * Converts ReviewBody to and from JSON, handing the nested comment to a ReviewBodyComment adapter
 * obtained from Moshi. fromJson uses mask to record whether access was present. When it was, the
 * public constructor is called directly. When it was not, the defaults constructor is fetched
 * once, cached in constructorRef and invoked, so the declared default for access applies. toJson
 * always writes both keys.
 */
package com.mirarel.nextory.network.product.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi's codegen-style adapter for [ReviewBody], providing JSON
 * (de)serialisation. When "access" is absent, the synthetic defaults
 * constructor is looked up reflectively to apply its default value.
 */
internal class ReviewBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment", "access")

  private val commentAdapter: JsonAdapter<ReviewBodyComment> = moshi.adapter(ReviewBodyComment::class.java, emptySet(),
      "comment")

  private val accessAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "access")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; if two threads race,
   * each looks up an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReviewBody>? = null

  override fun fromJson(reader: JsonReader): ReviewBody {
    reader.beginObject()
    var comment: ReviewBodyComment? = null
    var access: String? = null
    // -1 sets every bit, marking each defaultable parameter as not supplied; only bit 1, which
    // belongs to access, has a default to apply.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
        1 -> {
          access = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "access", reader)
          // Clear bit 1: "access" was read, so its default is not needed.
          mask = 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"comment": {...}, "access": "private"} leaves mask at 0xfffffffd and takes this
    // direct path with no reflection.
    if (mask == 0xfffffffd.toInt()) {
      // access as String cannot fail here, because mask only reaches this value in the branch that
      // also assigns a non-null access.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return ReviewBody(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
        access = access as String
      )
    } else {
      // The lookup names the synthetic signature that Kotlin emits for a constructor with
      // defaults: ReviewBodyComment, String, an int mask and DefaultConstructorMarker.
      val localConstructorRef = constructorRef
          ?: ReviewBody::class.java.getDeclaredConstructor(ReviewBodyComment::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        constructorRef = it
      }
      // Example: {"comment": {...}} passes access as null with mask -1, so the synthetic
      // constructor substitutes "public"; the trailing null fills the DefaultConstructorMarker
      // slot.
      return localConstructorRef.newInstance(
          comment ?: throw Util.missingProperty("comment", "comment", reader),
          access,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, body: ReviewBody?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    commentAdapter.toJson(writer, body.comment)
    // access is written even when it holds the default, so a body built with defaults serialises
    // with "access": "public".
    writer.name("access")
    accessAdapter.toJson(writer, body.access)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build(32, "GeneratedJsonAdapter(ReviewBody)")
}
