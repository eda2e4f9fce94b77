package com.mirarel.nextory.network.account

import com.mirarel.nextory.network.subscription.TimeLimitInfoResponse
import unnamed.JsonClass
import unnamed.NamedOption
import unnamed.ResponseMemberType

/**
 * Nullable fields without defaults must still be present in the JSON, even if null.
 */
@JsonClass(generateAdapter = true)
data class AccountInfoResponse(
    @NamedOption(name = "id") val id: Long,
    @NamedOption(name = "email") val email: String,
    @NamedOption(name = "country") val country: String,
    @NamedOption(name = "sign_in_count") val signInCount: Int,
    @NamedOption(name = "phone_number") val phoneNumber: String?,
    @NamedOption(name = "accept_newsletter") val acceptNewsletter: Boolean,
    @NamedOption(name = "accept_push") val acceptPush: Boolean,
    @NamedOption(name = "emailable") val emailable: Boolean,
    @NamedOption(name = "user_type") val userType: ResponseMemberType,
    @NamedOption(name = "first_name") val firstName: String?,
    @NamedOption(name = "last_name") val lastName: String?,
    @NamedOption(name = "user_sub_states") val userSubStates: List<String>?,
    @NamedOption(name = "settings") val settings: AccountResponse.Settings?,
    @NamedOption(name = "referral_url") val referralUrl: String?,
    @NamedOption(name = "first_app_logged_in") val firstLoggedIn: Long?,
    @NamedOption(name = "time_limit_info") val timeLimitInfo: TimeLimitInfoResponse?,

    @NamedOption(name = "total_consumption_secs") val totalConsumptionSeconds: Long = 0,

    // Free Trial
    @NamedOption(name = "is_free_trial") val isFreeTrial: Boolean = false
)
