/*
 * Wraps one required email string, serialised under the key email.
 */
package com.mirarel.nextory.network.login

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ForgotPasswordBody(
    @Json(name = "email")
    val email: String
)
