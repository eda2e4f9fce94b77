/*
 * Describes one selectable facet value: its count, selection state and text, with an optional
 * display name and an optional numeric id.
 */
package com.mirarel.nextory.network.facets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "selected") val selected: Boolean,
    @Json(name = "text") val text: String
)
