/*
 * Declares the account response model, a Moshi-annotated data class whose constructor parameters
 * map one-to-one onto snake_case JSON keys, with a nested Settings type that
 * AccountInfoResponseJsonAdapter also decodes.
 */
package com.mirarel.nextory.network.account

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.ResponseMemberType

/**
 * generateAdapter = true asks Moshi codegen for an adapter; no parameter has a default, so the
 * non-null ones such as login_token must be present and non-null, while the nullable ones may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class AccountResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "email")
    val email: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "sign_in_count")
    val signInCount: Int,
    @Json(name = "login_token")
    val loginToken: String,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "accept_newsletter")
    val acceptNewsletter: Boolean,
    @Json(name = "accept_push")
    val acceptPush: Boolean,
    @Json(name = "emailable")
    val emailable: Boolean,
    @Json(name = "user_type")
    val userType: ResponseMemberType,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "user_sub_states")
    val userSubStates: List<String>?,
    @Json(name = "settings")
    val settings: Settings?,
    @Json(name = "referral_url")
    val referralUrl: String?,
    @Json(name = "first_app_logged_in")
    val firstLoggedIn: Long?,
    @Json(name = "channel")
    val channel: String?
) {
    /**
     * Both fields are nullable with no defaults, so an empty settings object decodes with both
     * left null.
     */
    @JsonClass(generateAdapter = true)
    data class Settings(
        @Json(name = "parental_control_pin")
        val parentalControlPin: String?,
        @Json(name = "pincode_enabled")
        val pinCodeEnabled: Boolean?
    )
}
