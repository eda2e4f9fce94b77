/*
 * Holds a required email, password and newsletter flag; the flag is a non-null Boolean serialised
 * as accept_newsletter.
 */
package com.mirarel.nextory.network.login

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserBody(
    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "accept_newsletter")
    val acceptNewsletter: Boolean
)
