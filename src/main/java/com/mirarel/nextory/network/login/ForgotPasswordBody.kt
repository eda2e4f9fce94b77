package com.mirarel.nextory.network.login

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * The email is required and may not be null when read back.
 */
@JsonClass(generateAdapter = true)
data class ForgotPasswordBody(
    @NamedOption(name = "email")
    val email: String
)
