package com.mirarel.nextory.login.signup.navigation

import kotlinx.serialization.Serializable

/** Route of the sign-up screen: the market's country code and the name of the first profile. */
@Serializable
data class SignUpRoute(val countryCode: String, val profileName: String)
