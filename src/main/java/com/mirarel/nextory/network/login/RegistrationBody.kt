package com.mirarel.nextory.network.login

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * Wraps the user fields under a single "user" key.
 */
@JsonClass(generateAdapter = true)
data class RegistrationBody(
    @NamedOption(name = "user")
    val user: UserBody
)
