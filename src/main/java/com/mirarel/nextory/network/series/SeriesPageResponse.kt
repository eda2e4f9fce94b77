/*
 * Wraps the list of series that a page's JSON holds under the series key.
 */
package com.mirarel.nextory.network.series

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SeriesPageResponse(
    @Json(name = "series") val series : List<SeriesResponse>,
)
