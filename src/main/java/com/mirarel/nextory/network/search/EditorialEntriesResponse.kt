/*
 * Wraps the list of editorial entries returned under the editorial_entries JSON key.
 */
package com.mirarel.nextory.network.search

import unnamed.EditorialEntry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditorialEntriesResponse(
    @Json(name = "editorial_entries") val entries: List<EditorialEntry>,
)
