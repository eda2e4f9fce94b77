/*
 * JSON shape holding a name plus a display name read from display_name.
 */
package com.mirarel.nextory.network.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryFilterOptionResponse(
    val name: String,
    @Json(name = "display_name")
    val displayName: String,
)
