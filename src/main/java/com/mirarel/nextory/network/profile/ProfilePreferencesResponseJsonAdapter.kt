/*
 * Converts between JSON and ProfilePreferencesResponse, where profileid is required and segmentQA
 * and categories may be left out. fromJson records in a bit mask which optional keys it saw. If
 * both were present, it calls the ordinary constructor. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, so that the data class's own emptyList() defaults fill
 * the gaps. That constructor is looked up on first need and cached in constructorRef, and toJson
 * always writes all three keys.
 */
package com.mirarel.nextory.network.profile

import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProfilePreferencesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfilePreferencesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profileid", "segmentQA", "categories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  private val questionsAdapter: JsonAdapter<List<QuestionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionResponse::class.java), emptySet(),
      "questions")

  private val categoriesAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "categories")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; two threads racing
   * on the first lookup may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProfilePreferencesResponse>? = null

  public override fun fromJson(reader: JsonReader): ProfilePreferencesResponse {
    var id: Long? = null
    var questions: List<QuestionResponse>? = null
    var categories: List<Int>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "profileid", reader)
          }
        }
        1 -> {
          questions = questionsAdapter.fromJson(reader)
          if (questions == null) {
            throw Util.unexpectedNull("questions", "segmentQA", reader)
          }
          // Bit 0x2 stands for parameter index 1, questions; bit 0 for id is never cleared because
          // id has no default.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          categories = categoriesAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when both optional keys appeared, which leaves every bit set except 0x2 and 0x4.
    // Example: JSON with only profileid and categories leaves mask0 at 0x4.inv() (-5), which
    // differs, so the reflective path runs and questions gets its default.
    if (mask0 == 0x6.inv()) {
      if (id == null) {
        throw Util.missingProperty("id", "profileid", reader)
      }
      return ProfilePreferencesResponse(
          id = id,
          questions = questions as List<QuestionResponse>,
          categories = categories as List<Int>
      )
    }
    // Missing fields are filled in by the synthetic defaults constructor
    var localConstructor = this.constructorRef
    if (localConstructor == null) {
      localConstructor = ProfilePreferencesResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    if (id == null) {
      throw Util.missingProperty("id", "profileid", reader)
    }
    // The trailing null fills the marker parameter that tells the synthetic constructor apart from
    // the normal one, and the set bits of mask0 tell it which defaults to apply.
    return localConstructor.newInstance(id, questions, categories, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ProfilePreferencesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profileid")
    longAdapter.toJson(writer, value_.id)
    writer.name("segmentQA")
    questionsAdapter.toJson(writer, value_.questions)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  public override fun toString(): String = AdapterNames.build(48, "GeneratedJsonAdapter(ProfilePreferencesResponse)")
}
