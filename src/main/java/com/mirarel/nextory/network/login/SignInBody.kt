package com.mirarel.nextory.network.login

import unnamed.JsonClass
import unnamed.NamedOption

/**
 * All fields default to null, so absent keys are allowed when reading.
 */
@JsonClass(generateAdapter = true)
data class SignInBody(
    @NamedOption(name = "access_token")
    val token: String? = null,

    @NamedOption(name = "id_token")
    val idToken: String? = null,

    @NamedOption(name = "provider")
    val provider: String? = null,

    @NamedOption(name = "identifier")
    val identifier: String? = null,

    @NamedOption(name = "password")
    val password: String? = null
)
