/*
 * Holds the two strings read from the auto_login_link and auto_login_token keys; neither may be
 * null.
 */
package com.mirarel.nextory.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoLoginLinkResponse(
    @param:Json(name = "auto_login_link") val autoLoginLink: String,
    @param:Json(name = "auto_login_token") val autoLoginToken: String,
)
