/*
 * Event payload with required type and data strings and an optional spineId, mapped to JSON by
 * EventMessageJsonAdapter.
 */
package com.mirarel.nextory.epub.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventMessage(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: String,
    @Json(name = "spineId") val spineId: String?,
)
