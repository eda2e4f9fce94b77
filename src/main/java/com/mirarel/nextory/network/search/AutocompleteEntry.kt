/*
 * Holds one autocomplete suggestion: its display text and its integer position.
 */
package com.mirarel.nextory.network.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteEntry(
    @Json(name = "text") val text: String,
    @Json(name = "position") val position: Int,
)
