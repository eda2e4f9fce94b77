/*
 * Banner text read from JSON: body is required, while title and button default to null when
 * absent.
 */
package com.mirarel.nextory.profile.impl.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerTextContent(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String,
    @Json(name = "button")
    val button: String? = null
)
