/*
 * Nests one required UserBody object under the JSON key user.
 */
package com.mirarel.nextory.network.login

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RegistrationBody(
    @Json(name = "user")
    val user: UserBody
)
