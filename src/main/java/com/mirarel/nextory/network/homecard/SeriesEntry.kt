/*
 * Wraps one SelectionResponse taken from the required JSON key series_selection.
 */
package com.mirarel.nextory.network.homecard

import com.mirarel.nextory.network.selection.SelectionResponse
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesEntry(
    @Json(name = "series_selection") val seriesSelection: SelectionResponse
)
