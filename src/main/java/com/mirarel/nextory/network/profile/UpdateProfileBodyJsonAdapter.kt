/*
 * Converts UpdateProfileBody to and from JSON objects with snake_case keys, handing each value to
 * an adapter that the Moshi instance supplies at construction. fromJson reads fields into locals
 * and records in a bitmask which optional keys appeared. When all eight appeared it calls the
 * constructor directly; otherwise it uses Kotlin's synthetic default-argument constructor, found
 * by reflection and cached in constructorRef. toJson writes all nine keys in a fixed order.
 */
package com.mirarel.nextory.network.profile

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.AdapterNames

class UpdateProfileBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileBody>() {
  /**
   * Positions here are the indices that selectName returns and that the when branches below match,
   * so reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("login_key",
      "name", "color_index", "filter", "surname", "bio", "settings", "birth_year", "avatar_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loginKey")

  /**
   * Shared by name, filter, surname and bio; the third argument names only the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "colorIndex")

  private val settingsAdapter: JsonAdapter<Settings?> = moshi.adapter(Settings::class.java, emptySet(),
      "settings")

  @Volatile
  private var constructorRef: Constructor<UpdateProfileBody>? = null

  override fun toString(): String = AdapterNames.build(39, "GeneratedJsonAdapter(UpdateProfileBody)")

  override fun fromJson(reader: JsonReader): UpdateProfileBody {
    var loginKey: String? = null
    var name: String? = null
    var colorIndex: Int? = null
    var filter: String? = null
    var surname: String? = null
    var bio: String? = null
    var settings: Settings? = null
    var birthYear: Int? = null
    var avatarId: Int? = null
    // All bits start set, and reading the optional key at options index i clears bit i, so a set
    // bit means the constructor should use the default. Reading only name and bio gives -1 and ~2
    // and ~32 = ~34, which is -35. An explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options, where selectName returns -1, are skipped together with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value; a null loginKey fails here, while an absent
        // one fails only after the object ends.
        0 -> loginKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginKey", "login_key",
            reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          colorIndex = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          filter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          surname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          settings = settingsAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          birthYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          avatarId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so no defaults are needed.
    if (mask0 == 0xfffffe01.toInt()) {
      return UpdateProfileBody(
        loginKey = loginKey ?: throw Util.missingProperty("loginKey", "login_key", reader),
        name = name,
        colorIndex = colorIndex,
        filter = filter,
        surname = surname,
        bio = bio,
        settings = settings,
        birthYear = birthYear,
        avatarId = avatarId
      )
    }
    // The parameter types mirror the nine properties, followed by the int mask and the marker
    // class that Kotlin adds to a default-argument constructor.
    val localConstructor: Constructor<UpdateProfileBody> = constructorRef ?:
        UpdateProfileBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Settings::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 makes the constructor apply the declared default for every property whose bit
    // is still set; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        loginKey ?: throw Util.missingProperty("loginKey", "login_key", reader),
        name,
        colorIndex,
        filter,
        surname,
        bio,
        settings,
        birthYear,
        avatarId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProfileBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go through the nullable adapters as JSON null, which the writer omits unless
    // it is set to serialize nulls.
    writer.beginObject()
    writer.name("login_key")
    stringAdapter.toJson(writer, value_.loginKey)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("color_index")
    nullableIntAdapter.toJson(writer, value_.colorIndex)
    writer.name("filter")
    nullableStringAdapter.toJson(writer, value_.filter)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("birth_year")
    nullableIntAdapter.toJson(writer, value_.birthYear)
    writer.name("avatar_id")
    nullableIntAdapter.toJson(writer, value_.avatarId)
    writer.endObject()
  }
}
