package com.mirarel.nextory.network.profile

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Both fields have no default, so each must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ProfileStateResponse(
    @NamedOption(name = "profile_state") val profileState: String,
    @NamedOption(name = "re_onboard") val reOnboard: Boolean
)
