/*
 * Decodes and encodes ProfileResponse objects with sixteen keys. fromJson reads keys in any order
 * into nullable locals, one per property, using adapters that Moshi resolves once at construction.
 * After the object closes, it checks the nine required properties and calls the constructor with
 * named arguments. Keys not in options are skipped, and a repeated key keeps its last value.
 * toJson writes every key in the same fixed order as options.
 */
package com.mirarel.nextory.network.profile

import com.mirarel.nextory.network.avatar.AvatarResponse
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
  /**
   * Order matters here: selectName returns the position of the matched key, and each branch of the
   * when in fromJson is numbered by that position, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "surname", "login_key",
      "customer_id", "is_main", "filter", "category", "img_status", "pic_url", "bio", "color_index",
      "settings", "is_magazine_enabled", "birth_year", "avatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
      "id")

  /**
   * Shared by name, loginKey and filter, all of which fromJson treats as required.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Same String class as stringAdapter but typed String?, so its null result is stored without a
   * check; it serves the five optional text properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "surname")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isMain")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "colorIndex")

  private val settingsAdapter: JsonAdapter<Settings> = moshi.adapter(Settings::class.java, emptySet(),
      "settings")

  /**
   * Looked up by the boxed Int class, unlike intAdapter, so birth_year can come back as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "birthYear")

  private val avatarAdapter: JsonAdapter<AvatarResponse?> = moshi.adapter(AvatarResponse::class.java,
      emptySet(), "avatar")

  public override fun fromJson(reader: JsonReader): ProfileResponse {
    // Every local starts as null, and null doubles as the marker for a key that never appeared.
    var id: Long? = null
    var name: String? = null
    var surname: String? = null
    var loginKey: String? = null
    var customerId: Long? = null
    var isMain: Boolean? = null
    var filter: String? = null
    var category: String? = null
    var imageStatus: String? = null
    var pictureUrl: String? = null
    var biography: String? = null
    var colorIndex: Int? = null
    var settings: Settings? = null
    var isMagazineEnabled: Boolean? = null
    var birthYear: Int? = null
    var avatar: AvatarResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here, inside the loop, and the error
          // names both the Kotlin property and the JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        // Optional properties take whatever the adapter returns, so a JSON null and an absent key
        // both end up as null.
        2 -> surname = nullableStringAdapter.fromJson(reader)
        3 -> {
          loginKey = stringAdapter.fromJson(reader)
          if (loginKey == null) {
            throw Util.unexpectedNull("loginKey", "login_key", reader)
          }
        }
        4 -> {
          customerId = longAdapter.fromJson(reader)
          if (customerId == null) {
            throw Util.unexpectedNull("customerId", "customer_id", reader)
          }
        }
        5 -> {
          isMain = booleanAdapter.fromJson(reader)
          if (isMain == null) {
            throw Util.unexpectedNull("isMain", "is_main", reader)
          }
        }
        6 -> {
          filter = stringAdapter.fromJson(reader)
          if (filter == null) {
            throw Util.unexpectedNull("filter", "filter", reader)
          }
        }
        7 -> category = nullableStringAdapter.fromJson(reader)
        8 -> imageStatus = nullableStringAdapter.fromJson(reader)
        9 -> pictureUrl = nullableStringAdapter.fromJson(reader)
        10 -> biography = nullableStringAdapter.fromJson(reader)
        11 -> {
          colorIndex = intAdapter.fromJson(reader)
          if (colorIndex == null) {
            throw Util.unexpectedNull("colorIndex", "color_index", reader)
          }
        }
        12 -> {
          // The nested Settings object is decoded by whatever adapter Moshi supplies for that
          // type; only a null result is checked here.
          settings = settingsAdapter.fromJson(reader)
          if (settings == null) {
            throw Util.unexpectedNull("settings", "settings", reader)
          }
        }
        13 -> {
          isMagazineEnabled = booleanAdapter.fromJson(reader)
          if (isMagazineEnabled == null) {
            throw Util.unexpectedNull("isMagazineEnabled", "is_magazine_enabled", reader)
          }
        }
        14 -> birthYear = integerAdapter.fromJson(reader)
        15 -> avatar = avatarAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys need both calls: skipName drops the name and skipValue drops the whole
          // value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence checks run in property order, so only the first missing property is reported.
    // For example, JSON lacking both name and filter fails on name.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (loginKey == null) {
      throw Util.missingProperty("loginKey", "login_key", reader)
    }
    if (customerId == null) {
      throw Util.missingProperty("customerId", "customer_id", reader)
    }
    if (isMain == null) {
      throw Util.missingProperty("isMain", "is_main", reader)
    }
    if (filter == null) {
      throw Util.missingProperty("filter", "filter", reader)
    }
    if (colorIndex == null) {
      throw Util.missingProperty("colorIndex", "color_index", reader)
    }
    if (settings == null) {
      throw Util.missingProperty("settings", "settings", reader)
    }
    if (isMagazineEnabled == null) {
      throw Util.missingProperty("isMagazineEnabled", "is_magazine_enabled", reader)
    }
    // Smart casts from the checks above let the nullable locals pass as non-null arguments.
    return ProfileResponse(
        id = id,
        name = name,
        surname = surname,
        loginKey = loginKey,
        customerId = customerId,
        isMain = isMain,
        filter = filter,
        category = category,
        imageStatus = imageStatus,
        pictureUrl = pictureUrl,
        biography = biography,
        colorIndex = colorIndex,
        settings = settings,
        isMagazineEnabled = isMagazineEnabled,
        birthYear = birthYear,
        avatar = avatar
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    // Null input throws rather than writing a JSON null; callers that want null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("surname")
    // For a null value, Moshi's JsonWriter either writes null or drops the key, depending on its
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("login_key")
    stringAdapter.toJson(writer, value_.loginKey)
    writer.name("customer_id")
    longAdapter.toJson(writer, value_.customerId)
    writer.name("is_main")
    booleanAdapter.toJson(writer, value_.isMain)
    writer.name("filter")
    stringAdapter.toJson(writer, value_.filter)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("img_status")
    nullableStringAdapter.toJson(writer, value_.imageStatus)
    writer.name("pic_url")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.biography)
    writer.name("color_index")
    intAdapter.toJson(writer, value_.colorIndex)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("is_magazine_enabled")
    booleanAdapter.toJson(writer, value_.isMagazineEnabled)
    writer.name("birth_year")
    integerAdapter.toJson(writer, value_.birthYear)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }

  public override fun toString(): String = AdapterNames.build(37, "GeneratedJsonAdapter(ProfileResponse)")
}
