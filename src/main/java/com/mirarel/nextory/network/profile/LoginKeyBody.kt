/*
 * Wraps the single login key string, mapped to the login_key JSON name.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginKeyBody(
    @param:Json(name = "login_key") val loginKey: String,
)
