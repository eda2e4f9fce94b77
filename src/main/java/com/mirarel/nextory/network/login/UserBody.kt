package com.mirarel.nextory.network.login

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All three fields are required; the Boolean has no default, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class UserBody(
    @NamedOption(name = "email")
    val email: String,

    @NamedOption(name = "password")
    val password: String,

    @NamedOption(name = "accept_newsletter")
    val acceptNewsletter: Boolean
)
