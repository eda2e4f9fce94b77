/*
 * Carries a profile's state string and re-onboarding flag; both JSON keys are required.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProfileStateResponse(
    @Json(name = "profile_state") val profileState: String,
    @Json(name = "re_onboard") val reOnboard: Boolean
)
