/*
 * Maps the account details payload from JSON through Moshi, binding each JSON name to a Kotlin
 * property.
 */
package com.mirarel.nextory.network.account

import com.mirarel.nextory.network.subscription.TimeLimitInfoResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.ResponseMemberType

/**
 * Non-null properties without defaults, such as id, email, country, the three booleans and
 * userType, must be present or parsing fails, while nullable ones may be missing or null. With
 * Moshi codegen, an absent total_consumption_secs becomes 0 and an absent is_free_trial becomes
 * false.
 */
@JsonClass(generateAdapter = true)
data class AccountInfoResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "country") val country: String,
    @Json(name = "sign_in_count") val signInCount: Int,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "accept_newsletter") val acceptNewsletter: Boolean,
    @Json(name = "accept_push") val acceptPush: Boolean,
    @Json(name = "emailable") val emailable: Boolean,
    @Json(name = "user_type") val userType: ResponseMemberType,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "user_sub_states") val userSubStates: List<String>?,
    @Json(name = "settings") val settings: AccountResponse.Settings?,
    @Json(name = "referral_url") val referralUrl: String?,
    @Json(name = "first_app_logged_in") val firstLoggedIn: Long?,
    @Json(name = "time_limit_info") val timeLimitInfo: TimeLimitInfoResponse?,

    @Json(name = "total_consumption_secs") val totalConsumptionSeconds: Long = 0,

    // Free Trial
    @Json(name = "is_free_trial") val isFreeTrial: Boolean = false
)
