/*
 * Moshi wrapper whose required selections array parses each element as a SelectionResponse.
 */
package com.mirarel.nextory.network.selection

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SelectionListResponse(
    @Json(name = "selections") val selections: List<SelectionResponse>
)
