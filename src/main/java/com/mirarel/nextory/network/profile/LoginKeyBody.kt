package com.mirarel.nextory.network.profile

import unnamed.Json
import unnamed.JsonClass

/**
 * Single required key; the body carries nothing else.
 */
@JsonClass(generateAdapter = true)
data class LoginKeyBody(
    @param:Json(name = "login_key") val loginKey: String,
)
