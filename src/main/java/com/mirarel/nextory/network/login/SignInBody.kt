/*
 * Holds five optional strings, each defaulting to null; the property token is read and written
 * under the JSON key access_token.
 */
package com.mirarel.nextory.network.login

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SignInBody(
    @Json(name = "access_token")
    val token: String? = null,

    @Json(name = "id_token")
    val idToken: String? = null,

    @Json(name = "provider")
    val provider: String? = null,

    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "password")
    val password: String? = null
)
