/*
 * Converts the account JSON object to and from AccountResponse with Moshi, mapping snake_case keys
 * like sign_in_count onto Kotlin properties. The constructor asks the given Moshi for one delegate
 * adapter per value type, and both directions route each property through the delegate for its
 * type. Reading matches keys against the options table and collects values in locals. It builds
 * the object only after the whole JSON object is consumed, so required keys can be checked at the
 * end. Writing emits all seventeen keys in a fixed order.
 */
package com.mirarel.nextory.network.account

import com.mirarel.nextory.network.account.AccountResponse.Settings
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ResponseMemberType

class AccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountResponse>() {
  /**
   * Order matters here. selectName returns a key's index in this table, and the when branches in
   * fromJson are keyed by those indices. Reordering or inserting a name without renumbering the
   * branches sends values to the wrong property: "sign_in_count" is index 3 and lands in
   * signInCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
      "country", "sign_in_count", "login_token", "phone_number", "accept_newsletter",
      "accept_push", "emailable", "user_type", "first_name", "last_name", "user_sub_states",
      "settings", "referral_url", "first_app_logged_in", "channel")

  /**
   * Each delegate is resolved once, when this adapter is constructed, and the last argument only
   * names the property in Moshi's error messages. Long::class.java is the primitive long, unlike
   * the boxed type used for nullableLongAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "signInCount")

  /**
   * Shared by every optional text key: phone_number, first_name, last_name, referral_url and
   * channel.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "phoneNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      kotlin.collections.emptySet(), "acceptNewsletter")

  private val userTypeAdapter: JsonAdapter<ResponseMemberType> =
      moshi.adapter(ResponseMemberType::class.java, kotlin.collections.emptySet(), "userType")

  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), kotlin.collections.emptySet(), "userSubStates")

  private val settingsAdapter: JsonAdapter<AccountResponse.Settings> =
      moshi.adapter(Settings::class.java, kotlin.collections.emptySet(), "settings")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "firstLoggedIn")

  override fun toString(): String = AdapterNames.build(37, "GeneratedJsonAdapter(AccountResponse)")

  /**
   * Consumes one JSON object. Each local starts as null, meaning not seen yet, and a repeated key
   * overwrites the earlier value, so {"id":1,"id":2} yields id 2.
   */
  override fun fromJson(reader: JsonReader): AccountResponse {
    reader.beginObject()
    var id: Long? = null
    var email: String? = null
    var country: String? = null
    var signInCount: Int? = null
    var loginToken: String? = null
    var phoneNumber: String? = null
    var acceptNewsletter: Boolean? = null
    var acceptPush: Boolean? = null
    var emailable: Boolean? = null
    var userType: ResponseMemberType? = null
    var firstName: String? = null
    var lastName: String? = null
    var userSubStates: List<String>? = null
    var settings: Settings? = null
    var referralUrl: String? = null
    var firstLoggedIn: Long? = null
    var channel: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // the next selectName starts at the following name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // A key present with JSON null fails here at once. An absent key is caught after the
          // loop by missingProperty instead, so the two errors tell a null value apart from a
          // missing key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          country = stringAdapter.fromJson(reader)
          if (country == null) {
            throw Util.unexpectedNull("country", "country", reader)
          }
        }
        3 -> {
          signInCount = intAdapter.fromJson(reader)
          if (signInCount == null) {
            throw Util.unexpectedNull("signInCount", "sign_in_count", reader)
          }
        }
        4 -> {
          loginToken = stringAdapter.fromJson(reader)
          if (loginToken == null) {
            throw Util.unexpectedNull("loginToken", "login_token", reader)
          }
        }
        // Optional keys take whatever the delegate returns, with no null check, and stay null when
        // absent; the same holds for user_sub_states and settings below.
        5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        6 -> {
          acceptNewsletter = booleanAdapter.fromJson(reader)
          if (acceptNewsletter == null) {
            throw Util.unexpectedNull("acceptNewsletter", "accept_newsletter", reader)
          }
        }
        7 -> {
          acceptPush = booleanAdapter.fromJson(reader)
          if (acceptPush == null) {
            throw Util.unexpectedNull("acceptPush", "accept_push", reader)
          }
        }
        8 -> {
          emailable = booleanAdapter.fromJson(reader)
          if (emailable == null) {
            throw Util.unexpectedNull("emailable", "emailable", reader)
          }
        }
        9 -> {
          userType = userTypeAdapter.fromJson(reader)
          if (userType == null) {
            throw Util.unexpectedNull("userType", "user_type", reader)
          }
        }
        10 -> firstName = nullableStringAdapter.fromJson(reader)
        11 -> lastName = nullableStringAdapter.fromJson(reader)
        12 -> userSubStates = stringListAdapter.fromJson(reader)
        13 -> settings = settingsAdapter.fromJson(reader)
        14 -> referralUrl = nullableStringAdapter.fromJson(reader)
        15 -> firstLoggedIn = nullableLongAdapter.fromJson(reader)
        16 -> channel = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Nine keys are required, and each required local that is still null throws missingProperty
    // naming the property, the JSON key and the reader's path. Each check also smart-casts its
    // local to non-null for the constructor call.
    id ?: throw Util.missingProperty("id", "id", reader)
    email ?: throw Util.missingProperty("email", "email", reader)
    country ?: throw Util.missingProperty("country", "country", reader)
    signInCount ?: throw Util.missingProperty("signInCount", "sign_in_count", reader)
    loginToken ?: throw Util.missingProperty("loginToken", "login_token", reader)
    acceptNewsletter ?: throw Util.missingProperty("acceptNewsletter", "accept_newsletter", reader)
    acceptPush ?: throw Util.missingProperty("acceptPush", "accept_push", reader)
    emailable ?: throw Util.missingProperty("emailable", "emailable", reader)
    userType ?: throw Util.missingProperty("userType", "user_type", reader)
    return AccountResponse(
        id = id,
        email = email,
        country = country,
        signInCount = signInCount,
        loginToken = loginToken,
        phoneNumber = phoneNumber,
        acceptNewsletter = acceptNewsletter,
        acceptPush = acceptPush,
        emailable = emailable,
        userType = userType,
        firstName = firstName,
        lastName = lastName,
        userSubStates = userSubStates,
        settings = settings,
        referralUrl = referralUrl,
        firstLoggedIn = firstLoggedIn,
        channel = channel
    )
  }

  /**
   * Writes every property under its JSON key in a fixed order, id first and channel last, whatever
   * order fromJson accepted them in. A null value throws instead of writing JSON null; wrap the
   * adapter with nullSafe() to allow that.
   */
  override fun toJson(writer: JsonWriter, value: AccountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("sign_in_count")
    intAdapter.toJson(writer, value.signInCount)
    writer.name("login_token")
    stringAdapter.toJson(writer, value.loginToken)
    // Optional keys are written too, and whether a null value then appears as null or is dropped
    // with its name follows the writer's serializeNulls setting.
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("accept_newsletter")
    booleanAdapter.toJson(writer, value.acceptNewsletter)
    writer.name("accept_push")
    booleanAdapter.toJson(writer, value.acceptPush)
    writer.name("emailable")
    booleanAdapter.toJson(writer, value.emailable)
    writer.name("user_type")
    userTypeAdapter.toJson(writer, value.userType)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("user_sub_states")
    stringListAdapter.toJson(writer, value.userSubStates)
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.name("referral_url")
    nullableStringAdapter.toJson(writer, value.referralUrl)
    // firstLoggedIn goes out under first_app_logged_in, the same key fromJson reads, so the output
    // reads back through this adapter.
    writer.name("first_app_logged_in")
    nullableLongAdapter.toJson(writer, value.firstLoggedIn)
    writer.name("channel")
    nullableStringAdapter.toJson(writer, value.channel)
    writer.endObject()
  }
}
