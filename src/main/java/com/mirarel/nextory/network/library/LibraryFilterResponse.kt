/*
 * Describes one library filter read from JSON, mapping snake_case keys such as display_name and
 * allowed_values onto Kotlin properties.
 */
package com.mirarel.nextory.network.library

import unnamed.LibraryFilterType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryFilterResponse(
    val name: String,
    @Json(name = "display_name") val displayName: String,
    val type: LibraryFilterType,
    @Json(name = "allowed_values") val filterOptions: List<LibraryFilterOptionResponse>
)
