/*
 * Font entry with a display name, a font family and an optional url. file is @Transient, so JSON
 * never carries it and parsing leaves it null.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Font(
    @Json(name = "displayName") val displayName: String,
    @Json(name = "fontFamily") val fontFamily: String,
    @Transient val file: String? = null,
    @Json(name = "url") val url: String? = null,
)
