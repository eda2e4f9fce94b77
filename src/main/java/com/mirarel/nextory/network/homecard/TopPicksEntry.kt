/*
 * Wraps one SelectionResponse read from the required JSON key top_picks into the property
 * selection.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TopPicksEntry(
    @Json(name = "top_picks") val selection: SelectionResponse
)
