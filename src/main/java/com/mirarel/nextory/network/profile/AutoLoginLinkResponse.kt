package com.mirarel.nextory.network.profile

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required and non-null; a response lacking either fails to parse rather than
 * yielding a partial object.
 */
@JsonClass(generateAdapter = true)
data class AutoLoginLinkResponse(
    @param:Json(name = "auto_login_link") val autoLoginLink: String,
    @param:Json(name = "auto_login_token") val autoLoginToken: String,
)
