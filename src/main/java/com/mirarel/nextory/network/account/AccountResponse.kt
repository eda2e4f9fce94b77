package com.mirarel.nextory.network.account

import unnamed.JsonClass
import unnamed.NamedOption
import unnamed.ResponseMemberType

/**
 * This type carries login_token and channel, which the AccountInfoResponse adapter does not read.
 * In both types, the non-null properties are required when parsing, and the nullable ones may be
 * absent or null.
 */
@JsonClass(generateAdapter = true)
data class AccountResponse(
    @NamedOption(name = "id")
    val id: Long,
    @NamedOption(name = "email")
    val email: String,
    @NamedOption(name = "country")
    val country: String,
    @NamedOption(name = "sign_in_count")
    val signInCount: Int,
    @NamedOption(name = "login_token")
    val loginToken: String,
    @NamedOption(name = "phone_number")
    val phoneNumber: String?,
    @NamedOption(name = "accept_newsletter")
    val acceptNewsletter: Boolean,
    @NamedOption(name = "accept_push")
    val acceptPush: Boolean,
    @NamedOption(name = "emailable")
    val emailable: Boolean,
    @NamedOption(name = "user_type")
    val userType: ResponseMemberType,
    @NamedOption(name = "first_name")
    val firstName: String?,
    @NamedOption(name = "last_name")
    val lastName: String?,
    @NamedOption(name = "user_sub_states")
    val userSubStates: List<String>?,
    @NamedOption(name = "settings")
    val settings: Settings?,
    @NamedOption(name = "referral_url")
    val referralUrl: String?,
    @NamedOption(name = "first_app_logged_in")
    val firstLoggedIn: Long?,
    @NamedOption(name = "channel")
    val channel: String?
) {
    /**
     * Both settings values are nullable. Consequently an empty settings object parses, with
     * pincode_enabled left as null rather than false.
     */
    @JsonClass(generateAdapter = true)
    data class Settings(
        @NamedOption(name = "parental_control_pin")
        val parentalControlPin: String?,
        @NamedOption(name = "pincode_enabled")
        val pinCodeEnabled: Boolean?
    )
}
