/*
 * Converts between the account-info JSON object and AccountInfoResponse using Moshi. fromJson
 * reads keys in any order and matches each one against the options table. It fills one local per
 * property through a shared set of per-type adapters, while a bit mask records which of the last
 * two properties actually appeared. After the object closes, it checks the required values and
 * builds the result. It uses the regular constructor, or, when a defaulted property was absent, a
 * defaults constructor found by reflection and cached in a field. toJson writes the same keys back
 * in table order.
 */
package com.mirarel.nextory.network.account

import com.mirarel.nextory.network.subscription.TimeLimitInfoResponse
import java.lang.reflect.Constructor
import unnamed.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.ResponseMemberType

/**
 * The Moshi instance is used only to resolve the delegate adapters once, at construction; every
 * later read and write reuses them.
 */
class AccountInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountInfoResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "email", "country", "sign_in_count", "phone_number", "accept_newsletter",
        "accept_push", "emailable", "user_type", "first_name", "last_name", "user_sub_states",
        "settings", "referral_url", "first_app_logged_in", "time_limit_info", "total_consumption_secs",
        "is_free_trial"
    )
    /**
     * Reused for both id and total_consumption_secs; the last argument is the property name Moshi
     * uses when reporting errors from this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "signInCount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "acceptNewsletter")
    private val userTypeAdapter: JsonAdapter<ResponseMemberType> = moshi.adapter(ResponseMemberType::class.java, emptySet(), "userType")
    /**
     * Parameterized as List<String>, so a JSON array of strings decodes into a list; the declared
     * type allows null.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userSubStates"
    )
    private val settingsAdapter: JsonAdapter<AccountResponse.Settings?> = moshi.adapter(AccountResponse.Settings::class.java, emptySet(), "settings")
    /**
     * Uses the boxed Long type, unlike longAdapter, so a missing or null first_app_logged_in can
     * stay null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "firstLoggedIn")
    private val timeLimitInfoAdapter: JsonAdapter<TimeLimitInfoResponse?> = moshi.adapter(TimeLimitInfoResponse::class.java, emptySet(), "timeLimitInfo")
    @Volatile
    private var cachedConstructor: Constructor<AccountInfoResponse>? = null

    override fun fromJson(reader: JsonReader): AccountInfoResponse {
        // All bits start set; bit 16 is cleared when total_consumption_secs is read and bit 17
        // when is_free_trial is read, so a bit still set marks a property absent from the JSON.
        var mask = -1
        // Holds the total_consumption_secs value; this 0 and the false below are only placeholders
        // until their keys are read.
        var properties: Long = 0
        var isFreeTrial = false
        reader.beginObject()
        var id: Long? = null
        var email: String? = null
        var country: String? = null
        var signInCount: Int? = null
        var phoneNumber: String? = null
        var acceptNewsletter: Boolean? = null
        var acceptPush: Boolean? = null
        var emailable: Boolean? = null
        var userType: ResponseMemberType? = null
        var firstName: String? = null
        var lastName: String? = null
        var userSubStates: List<String>? = null
        var settings: AccountResponse.Settings? = null
        var referralUrl: String? = null
        var firstLoggedIn: Long? = null
        var timeLimitInfo: TimeLimitInfoResponse? = null
        // Duplicate keys are not rejected: a later occurrence simply overwrites the local set by
        // an earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names not in options, and their values of any shape, are skipped, so unknown
                    // server fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails at once, reporting both the Kotlin and
                    // the JSON name; an absent key is only caught after the loop.
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    email = this.stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                2 -> {
                    country = this.stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }
                3 -> {
                    signInCount = this.intAdapter.fromJson(reader)
                    if (signInCount == null) {
                        throw Util.unexpectedNull("signInCount", "sign_in_count", reader)
                    }
                }
                4 -> {
                    // Optional keys accept null, and their locals stay null when the key never
                    // appears.
                    phoneNumber = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    acceptNewsletter = this.booleanAdapter.fromJson(reader)
                    if (acceptNewsletter == null) {
                        throw Util.unexpectedNull("acceptNewsletter", "accept_newsletter", reader)
                    }
                }
                6 -> {
                    acceptPush = this.booleanAdapter.fromJson(reader)
                    if (acceptPush == null) {
                        throw Util.unexpectedNull("acceptPush", "accept_push", reader)
                    }
                }
                7 -> {
                    emailable = this.booleanAdapter.fromJson(reader)
                    if (emailable == null) {
                        throw Util.unexpectedNull("emailable", "emailable", reader)
                    }
                }
                8 -> {
                    userType = this.userTypeAdapter.fromJson(reader)
                    if (userType == null) {
                        throw Util.unexpectedNull("userType", "user_type", reader)
                    }
                }
                9 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    userSubStates = this.stringListAdapter.fromJson(reader)
                }
                12 -> {
                    settings = this.settingsAdapter.fromJson(reader)
                }
                13 -> {
                    referralUrl = this.nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    firstLoggedIn = this.nullableLongAdapter.fromJson(reader)
                }
                15 -> {
                    timeLimitInfo = this.timeLimitInfoAdapter.fromJson(reader)
                }
                16 -> {
                    properties = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalConsumptionSeconds", "total_consumption_secs", reader)
                    // 0x10000.inv() clears only bit 16; starting from -1 this gives -65537, and
                    // once bit 17 is also cleared the mask becomes -196609.
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    isFreeTrial = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFreeTrial", "is_free_trial", reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        reader.endObject()
        // -196609 is -1 with bits 16 and 17 cleared (0x30000 is 196608), meaning both defaulted
        // keys were present, so the plain constructor can take every value directly; a body with
        // total_consumption_secs but no is_free_trial leaves mask at -65537 and falls through to
        // the defaults path.
        if (mask == -196609) {
            // The required values are checked in declaration order, so only the first missing one
            // is reported.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (email == null) throw Util.missingProperty("email", "email", reader)
            if (country == null) throw Util.missingProperty("country", "country", reader)
            if (signInCount == null) throw Util.missingProperty("signInCount", "sign_in_count", reader)
            if (acceptNewsletter == null) throw Util.missingProperty("acceptNewsletter", "accept_newsletter", reader)
            if (acceptPush == null) throw Util.missingProperty("acceptPush", "accept_push", reader)
            if (emailable == null) throw Util.missingProperty("emailable", "emailable", reader)
            if (userType == null) throw Util.missingProperty("userType", "user_type", reader)
            return AccountInfoResponse(
                id, email, country, signInCount, phoneNumber, acceptNewsletter, acceptPush, emailable,
                userType, firstName, lastName, userSubStates, settings, referralUrl, firstLoggedIn,
                timeLimitInfo, properties, isFreeTrial
            )
        }
        // Some defaulted properties were absent: use the synthetic defaults constructor with the mask.
        var constructor = this.cachedConstructor
        // The lookup runs once per adapter instance; its parameter list mirrors the primary
        // constructor plus the Int mask and the DefaultConstructorMarker that Kotlin appends to
        // its defaults constructor.
        if (constructor == null) {
            @Suppress("UNCHECKED_CAST")
            val clazz = AccountInfoResponse::class.java
            @Suppress("UNCHECKED_CAST")
            constructor = clazz.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, ResponseMemberType::class.java,
                String::class.java, String::class.java, List::class.java, AccountResponse.Settings::class.java,
                String::class.java, Long::class.javaObjectType, TimeLimitInfoResponse::class.java,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<AccountInfoResponse>
            this.cachedConstructor = constructor
        }
        // These repeat the required checks of the fast path, because reaching this point says
        // nothing about whether the non-defaulted keys were present.
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (email == null) throw Util.missingProperty("email", "email", reader)
        if (country == null) throw Util.missingProperty("country", "country", reader)
        if (signInCount == null) throw Util.missingProperty("signInCount", "sign_in_count", reader)
        if (acceptNewsletter == null) throw Util.missingProperty("acceptNewsletter", "accept_newsletter", reader)
        if (acceptPush == null) throw Util.missingProperty("acceptPush", "accept_push", reader)
        if (emailable == null) throw Util.missingProperty("emailable", "emailable", reader)
        if (userType == null) throw Util.missingProperty("userType", "user_type", reader)
        // For each parameter whose bit is still set in mask, the Kotlin defaults constructor uses
        // the declared default instead of the placeholder passed here; the final null fills the
        // marker slot.
        return constructor.newInstance(
            id, email, country, signInCount, phoneNumber, acceptNewsletter, acceptPush,
            emailable, userType, firstName, lastName, userSubStates, settings, referralUrl,
            firstLoggedIn, timeLimitInfo, properties, isFreeTrial, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountInfoResponse?) {
        // A null value is refused rather than written as JSON null; callers that want null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the options table; nullable values go through
        // the nullable adapters, so whether a null is emitted or dropped follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("country")
        this.stringAdapter.toJson(writer, value_.country)
        writer.name("sign_in_count")
        this.intAdapter.toJson(writer, value_.signInCount)
        writer.name("phone_number")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("accept_newsletter")
        this.booleanAdapter.toJson(writer, value_.acceptNewsletter)
        writer.name("accept_push")
        this.booleanAdapter.toJson(writer, value_.acceptPush)
        writer.name("emailable")
        this.booleanAdapter.toJson(writer, value_.emailable)
        writer.name("user_type")
        this.userTypeAdapter.toJson(writer, value_.userType)
        writer.name("first_name")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("user_sub_states")
        this.stringListAdapter.toJson(writer, value_.userSubStates)
        writer.name("settings")
        this.settingsAdapter.toJson(writer, value_.settings)
        writer.name("referral_url")
        this.nullableStringAdapter.toJson(writer, value_.referralUrl)
        writer.name("first_app_logged_in")
        this.nullableLongAdapter.toJson(writer, value_.firstLoggedIn)
        writer.name("time_limit_info")
        this.timeLimitInfoAdapter.toJson(writer, value_.timeLimitInfo)
        writer.name("total_consumption_secs")
        this.longAdapter.toJson(writer, value_.totalConsumptionSeconds)
        writer.name("is_free_trial")
        this.booleanAdapter.toJson(writer, value_.isFreeTrial)
        writer.endObject()
    }

    /**
     * The label is passed through AdapterNames.build, and its result is what this adapter reports
     * as its name.
     */
    override fun toString(): String {
        return AdapterNames.build(41, "GeneratedJsonAdapter(AccountInfoResponse)")
    }
}
