package com.mirarel.nextory.network.library

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryFilterOptionResponse(
    val name: String,
    @Json(name = "display_name")
    val displayName: String,
)
