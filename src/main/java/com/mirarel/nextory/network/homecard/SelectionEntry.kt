/*
 * Wraps one SelectionResponse read from the required JSON key selection.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SelectionEntry(
    @Json(name = "selection") val selection: SelectionResponse
)
